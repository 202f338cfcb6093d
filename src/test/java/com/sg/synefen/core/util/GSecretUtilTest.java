package com.sg.synefen.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

import com.sg.synefen.gameLogic.MyGameData;

/** Activation codes: none is accepted, and redeemed groups travel inside the save record. */
public class GSecretUtilTest {

	@Test
	public void everyCodeIsRejected() {
		// The code printed in the game's own social-pack dialog is not a key either.
		assertTrue(GSecretUtil.checkNum("BRANODOR") < 0);
		assertTrue(GSecretUtil.checkNum("") < 0);
	}

	@Test
	public void redeemedGroupsSurviveSaveAndLoad() throws IOException {
		GSecretUtil.setGiftGet(3);
		GSecretUtil.setGiftGet(105);
		MyGameData saved = new MyGameData();
		saved.setRankStar(new int[100]);
		saved.setRankType(new int[100]);
		saved.setRankOpen(new int[100]);
		saved.setRankScore(new int[100]);
		saved.setBigRankOpen(new int[10]);
		saved.setMedalGet(new int[200]);
		saved.setUnlock(new int[8]);
		saved.setPlayerName("");
		saved.setGetWeiXinLiBao(true); // written right after the gift block
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		saved.write(new DataOutputStream(bytes));

		GSecretUtil.readGiftGet(new DataInputStream(new ByteArrayInputStream(new byte[4]))); // empty set
		assertFalse(GSecretUtil.isGiftGet(3));

		ByteArrayInputStream in = new ByteArrayInputStream(bytes.toByteArray());
		MyGameData loaded = new MyGameData();
		loaded.setUnlock(new int[8]); // read fills it in place, as the game's default record has it
		loaded.read(new DataInputStream(in));
		assertTrue(GSecretUtil.isGiftGet(3));
		assertTrue(GSecretUtil.isGiftGet(105));
		assertFalse(GSecretUtil.isGiftGet(4));
		assertTrue(loaded.isGetWeiXinLiBao());
		assertEquals(0, in.available()); // read consumed exactly what write wrote
	}
}
