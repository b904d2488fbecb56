/*
 * Declares an empty model type with no fields or methods.
 */
package com.telneria.popfriutes.engine.model;

public class Tile {
}
