/*
 * Serializable pair of float x and y coordinates.
 */
package com.lannenex.mianfei.bean;

import java.io.Serializable;

public class PointBean implements Serializable {
	public float x;
	public float y;
}
