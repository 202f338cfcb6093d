/*
 * Redeemed code groups sit in one static IntSet for the whole process. The save code writes it
 * with writeGiftGet and loads it with readGiftGet. checkNum maps a code to its group, and
 * isGiftGet and setGiftGet check and mark a group.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.utils.IntSet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Activation codes and the set of code groups already redeemed (kept in the save record).
 */
public class GSecretUtil {

	private static final IntSet giftGet = new IntSet();

	/**
	 * Returns the group of a code, or a negative number for a rejected code. No code table ships
	 * with the game, so every code is rejected.
	 */
	public static int checkNum(String code) {
		return -1;
	}

	public static boolean isGiftGet(int group) {
		return giftGet.contains(group);
	}

	public static void setGiftGet(int group) {
		giftGet.add(group);
	}

	/** Count, then each group; readGiftGet reads the same layout. */
	public static void writeGiftGet(DataOutputStream dos) throws IOException {
		dos.writeInt(giftGet.size);
		IntSet.IntSetIterator it = giftGet.iterator();
		while (it.hasNext) {
			dos.writeInt(it.next());
		}
	}

	public static void readGiftGet(DataInputStream dis) throws IOException {
		giftGet.clear();
		// The set is cleared first, so a loaded record replaces what was held instead of merging
		// with it. A count of zero or less leaves the set empty, and a repeated group is stored
		// once.
		for (int n = dis.readInt(); n > 0; n--) {
			giftGet.add(dis.readInt());
		}
	}
}
