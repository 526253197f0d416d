/*
 * Enemy of type 0 and size 50; every other stat stays as Enemy's constructor leaves it.
 */
package com.velneVex.spaceSaw;

class DefaultUnit extends Enemy {

	final LevelCatalog catalog;

	public DefaultUnit(LevelCatalog catalog) {
		super(catalog);
		this.catalog = catalog;
		typeId = 0;
		size = 50;
	}

}
