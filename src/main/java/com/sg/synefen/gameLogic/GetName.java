/*
 * Each name joins one random entry from each of two fixed tables. MathUtils.random(n) returns 0 to
 * n inclusive, so passing length - 1 keeps every index in range.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.math.MathUtils;

/**
 * Random display names, 3 to 10 Latin letters (the bitmap fonts have no other glyphs).
 */
public class GetName {

	private static final String[] FIRST = { "Ka", "Lu", "Mi", "To", "Ra", "Ne", "Su", "Yo", "Ha", "Ri" };
	private static final String[] LAST = { "ren", "ko", "mi", "ta", "ro", "na", "shi", "ya", "ki", "den" };

	private static final String[] WORD = { "Red", "Blue", "Swift", "Star", "Iron", "Sky", "Dark", "Gold" };
	private static final String[] THING = { "Fox", "Hawk", "Wolf", "Bear", "Ace", "Ray", "Cat", "Owl" };

	/** A person-style name, e.g. "Karen". */
	public static String getName() {
		// 10 × 10 entries give 100 names of 4 or 5 letters; for example, indexes 4 and 6 give "Ra"
		// + "shi" = "Rashi".
		return FIRST[MathUtils.random(FIRST.length - 1)] + LAST[MathUtils.random(LAST.length - 1)];
	}

	/** A handle-style name, e.g. "BlueFox". */
	public static String getUserName() {
		// 8 × 8 entries give 64 handles of 6 letters ("SkyFox") up to 9 letters ("SwiftHawk").
		return WORD[MathUtils.random(WORD.length - 1)] + THING[MathUtils.random(THING.length - 1)];
	}
}
