/*
 * Contract for list items that report an integer view type.
 */
package app.recycler.entity;

public interface MultiItemEntity {
    int getItemType();
}
