/*
 * Checks the save record's byte format without a game: a MyGameData is written to memory and read
 * back, and a shortened record is read from a file through GRecord.readRecord. distinctValues
 * fills every instance field of MyGameData and its superclasses by reflection with a value no
 * other field has. A read that put any value in the wrong place would change the bytes written
 * again from the loaded object. The named asserts then add list contents, the cut rank arrays and
 * the gift state that GSecretUtil holds statically.
 */
package com.sg.synefen.gameLogic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglFiles;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSecretUtil;
import com.sg.synefen.gameLogic.scene.PkInformation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

/** The save record (MyGameData.write/read, GRecord) without a running game. */
public class GameDataRecordTest {

	@Test
	public void everyFieldGroupSurvivesWriteThenRead() throws Exception {
		MyGameData saved = distinctValues();
		// Gift state lives in GSecretUtil, not in the object, so it is set before writing and
		// forgotten after; isGiftGet(7) below can pass only if read restored it.
		GSecretUtil.setGiftGet(7);
		byte[] record = bytes(saved);
		GSecretUtil.readGiftGet(new DataInputStream(new ByteArrayInputStream(new byte[4]))); // forget

		MyGameData loaded = new MyGameData();
		// Sized like the saved unlock array, which distinctValues cuts to eight entries.
		loaded.setUnlock(new int[8]);
		loaded.read(new DataInputStream(new ByteArrayInputStream(record)));

		// each value read goes back where write took it from: writing again gives the same record
		assertArrayEquals(record, bytes(loaded));
		// currencies and energy, progress, profile, pets, PK history, redeemed code groups
		assertEquals(saved.getGold(), loaded.getGold());
		assertEquals(saved.getDiamond(), loaded.getDiamond());
		assertEquals(saved.getPower(), loaded.getPower());
		// distinctValues filled 200 rank entries, and only the first 100 come back.
		assertArrayEquals(Arrays.copyOf(saved.getRankOpen(), 100), loaded.getRankOpen());
		assertArrayEquals(Arrays.copyOf(saved.getRankStar(), 100), loaded.getRankStar());
		assertArrayEquals(saved.getUnlock(), loaded.getUnlock());
		assertEquals(saved.getPlayerName(), loaded.getPlayerName());
		assertEquals(saved.getPetHave(), loaded.getPetHave());
		assertEquals("rival", loaded.getPkTitle().get(1).getOpName());
		assertTrue(GSecretUtil.isGiftGet(7));
		// the day's payment is kept in whole units
		assertEquals((int) saved.getDayPay(), loaded.getDayPay(), 0);
	}

	@Test
	public void anOlderShorterRecordKeepsWhatItHolds() throws Exception {
		// Gives Gdx a desktop file backend, since no game is running here.
		Gdx.files = new LwjglFiles();
		MyGameData saved = distinctValues();
		byte[] record = bytes(saved);
		// written before freeBirth and isSubmit were appended
		File file = new File("sg_game_branodor9");
		// Five bytes is what DataOutputStream writes for an int and a boolean.
		Files.write(file.toPath(), Arrays.copyOf(record, record.length - 5));
		try {
			MyGameData loaded = new MyGameData();
			loaded.setUnlock(new int[8]);
			// Set first so the check can tell the short record left it alone.
			loaded.setFreeBirth(3);
			GRecord.readRecord(9, loaded);
			assertEquals(saved.getGold(), loaded.getGold());
			assertEquals(saved.getPlayerName(), loaded.getPlayerName());
			assertEquals(3, loaded.getFreeBirth());
		} finally {
			file.delete();
		}
		// no record at all: the defaults stay
		MyGameData fresh = new MyGameData();
		fresh.setGold(5);
		GRecord.readRecord(9, fresh);
		assertEquals(5, fresh.getGold());
		// Reading with no record there did not create the file.
		assertFalse(file.exists());
	}

	private static byte[] bytes(MyGameData data) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		data.write(new DataOutputStream(out));
		return out.toByteArray();
	}

	/** A record whose every field holds a value no other field holds. */
	private static MyGameData distinctValues() throws IllegalAccessException {
		MyGameData data = new MyGameData();
		Random random = new Random(1);
		int n = 1;
		// Walks up the superclass chain so inherited fields are filled too; static fields belong
		// to no single record and are skipped.
		for (Class<?> c = MyGameData.class; c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers())) {
					continue;
				}
				f.setAccessible(true);
				if (f.getType() == int.class) {
					f.setInt(data, n++);
				} else if (f.getType() == float.class) {
					f.setFloat(data, n++ + 0.25f);
				} else if (f.getType() == boolean.class) {
					// Booleans cannot all differ; the seed 1 keeps the choice the same on every
					// run.
					f.setBoolean(data, random.nextBoolean());
				} else if (f.getType() == String.class) {
					f.set(data, "player" + n++);
				} else if (f.getType() == int[].class) {
					// 200 entries, more than the 100 rank entries the record keeps, so the copyOf
					// asserts show the cut.
					int[] a = new int[200];
					for (int i = 0; i < a.length; i++) {
						a[i] = n++;
					}
					f.set(data, a);
				}
			}
		}
		// The loop filled unlock with 200 entries; eight are kept, the length the loaded object is
		// given.
		data.setUnlock(Arrays.copyOf(data.getUnlock(), 8));
		data.getPetHave().addAll(Arrays.asList(18, 24, 3));
		// The lists keep their contents through the loop, so they are filled here, and
		// setPkTitleSize matches the two entries.
		data.getPkTitle().add(new PkInformation("first", true, 1, 2, 3, 4, false, 5, 6, 7, 8, 9, 10, 11, 12));
		data.getPkTitle().add(new PkInformation("rival", false, 13, 14, 15, 16, true, 17, 18, 19, 20, 21, 22, 23, 24));
		data.setPkTitleSize(2);
		return data;
	}
}
