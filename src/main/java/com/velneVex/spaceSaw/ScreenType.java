/*
 * Names ten screen states; the constants carry no fields or behavior.
 */
package com.velneVex.spaceSaw;

enum ScreenType
{
	main(),
	sections(),
	levels(),
	credits(),
	levelDetail(),
	store(),
	game(),
	tutorial(),
	exitConfirm(),
	dirty();
}
