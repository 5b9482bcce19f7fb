/*
 * Holds a marker's name with drag and selection flags. A new marker starts draggable and
 * unselected, and isDraggable and isCanDrag both return the same canDrag flag.
 */
package com.lannenex.mianfei.bean;

/**
 * 标识点数据类
 *
 */
public class PressureTagBean {
	private String name;
	private boolean canDrag = true;
	private boolean isSelect = false;

	public PressureTagBean() {
	}

	public PressureTagBean(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isDraggable() {
		return canDrag;
	}

	public boolean isCanDrag() {
		return canDrag;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCanDrag(boolean canDrag) {
		this.canDrag = canDrag;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}
}
