/*
 * Pairs a tile with source and destination rectangles, which stay null until a caller sets them.
 */
package com.telneria.popfriutes.engine;

import android.graphics.Rect;

import com.telneria.popfriutes.engine.model.Tile;

public class TileAnim {
	public Tile tile;
	public Rect srcRect;
	public Rect dstRect;
	public TileAnim(Tile tile) {
		this.tile = tile;
	}
}
