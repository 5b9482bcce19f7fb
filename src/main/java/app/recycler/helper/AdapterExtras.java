/*
 * Class with no fields or methods.
 */
package app.recycler.helper;

public class AdapterExtras {
}
