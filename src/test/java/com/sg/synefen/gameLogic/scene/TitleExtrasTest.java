/*
 * Checks the title menu's fold-out entries (settings, help, notice board and activation code) and
 * the device's back key, with each test starting from the title menu through the @Before hook.
 * Results are checked against MenuSteps.saved(), so a setting only counts once it has been
 * written. The back-key test replaces Gdx.input with a proxy on the game thread. The proxy answers
 * isKeyPressed(BACK) from a flag and passes every other call to the real input.
 */
package com.sg.synefen.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.branodor.GameHarness;
import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.MyImgButton;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The title menu's fold-out of settings, help, notice board and activation
 * code; and its back key.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleExtrasTest {

	@Before
	public void titleMenu() {
		// Every test starts here, so none relies on where the previous one left the menu.
		MenuSteps.onTitleMenu();
	}

	@AfterClass
	public static void end() {
		GameHarness.stop();
	}

	@Test
	public void settingsTogglesAreSavedAtOnce() {
		MyGameData before = MenuSteps.saved();
		MenuSteps.tapExtra("setUpMode");
		GameHarness.screenshot("settings.png");
		// Each toggle is tapped once, and every saved flag must then be the opposite of before, so
		// each tap is saved without a confirm.
		for (String toggle : new String[] { "button1", "button2", "button3", "button4", "caozuo" }) {
			GameHarness.click(toggle);
		}
		MyGameData after = MenuSteps.saved();
		assertEquals(!before.isMusic(), after.isMusic());
		assertEquals(!before.isSound(), after.isSound());
		assertEquals(!before.isFluency(), after.isFluency());
		assertEquals(!before.isShowButton(), after.isShowButton());
		assertEquals(!before.isOperation(), after.isOperation());
		assertEquals(after.isMusic(), (boolean) GameHarness.onGame(() -> MyData.gameData.isMusic()));

		// a second tap on the moved knob turns music back on
		GameHarness.idle(700);
		GameHarness.click("button1");
		assertEquals(before.isMusic(), MenuSteps.saved().isMusic());

		// yes closes the panel, and the absence of caozuo shows that it did.
		GameHarness.click("yes");
		GameHarness.idle(500);
		assertFalse(MenuSteps.showsNamed("caozuo"));
	}

	@Test
	public void helpTogglesWithAboutAndCloses() {
		MenuSteps.tapExtra("helpButton");
		GameHarness.screenshot("help.png");
		// The about text shows only after about is tapped, and tapping help hides it again.
		assertFalse(MenuSteps.shows(MySwitch.aboutString));
		GameHarness.click("about");
		assertTrue(MenuSteps.shows(MySwitch.aboutString));
		GameHarness.click("help");
		assertFalse(MenuSteps.shows(MySwitch.aboutString));
		GameHarness.click("back");
		GameHarness.idle(500);
		// teach is part of the help panel, so its absence means the panel closed.
		assertFalse(MenuSteps.showsNamed("teach"));
	}

	@Test
	public void helpReplaysTheIntroAndTheTutorial() {
		MenuSteps.tapExtra("helpButton");
		GameHarness.click("story");
		GameHarness.waitForScreen(GMain.cg, 10000);

		MenuSteps.backToTitleMenu();
		MenuSteps.tapExtra("helpButton");
		GameHarness.click("teach");
		// The replayed tutorial runs with isTeach set and modelType 2, like a new user's.
		MenuSteps.waitForRun();
		assertTrue(MyMainMenu.isTeach);
		assertEquals(2, MyMainMenu.modelType);
		assertTrue(GameHarness.onGame(() -> MyData.gameData.isTeach()));
	}

	@Test
	public void noticeBoardPagesThroughItsOffers() {
		MenuSteps.tapExtra("titleButton");
		GameHarness.screenshot("notice.png");
		// page one: the ranked season's button only says it is not open yet
		MenuSteps.tap(a -> a instanceof MyImgButton && "yes".equals(a.getName()) && a.getX() == 484);
		assertTrue(MenuSteps.shows("排位赛未开启"));
		GameHarness.click("yes"); // next page
		GameHarness.idle(300);
		GameHarness.click("kefu");
		GameHarness.idle(500);
		// The contact text is matched by its opening words.
		assertTrue(MenuSteps.shows(a -> a instanceof Label && ((Label) a).getText().toString().startsWith("如有遇到任何计费")));
		GameHarness.click("yes"); // closes the contact text
		GameHarness.idle(700);
		GameHarness.click("no");
		GameHarness.idle(500);
		// The board's kefu button, at x 1563, is gone once no is tapped.
		assertFalse(MenuSteps.shows(a -> "kefu".equals(a.getName()) && a.getX() == 1563));
	}

	@Test
	public void everyActivationCodeIsRefusedWithItsHint() {
		// Keeps the listener the game passes when it asks for text, so codes can be entered here.
		AtomicReference<Input.TextInputListener> asked = MenuSteps.keepTextInput();
		int gold = GameHarness.onGame(() -> MyData.gameData.getGold());
		MenuSteps.tapExtra("codeButton");
		assertNotNull("the code button asks for text", asked.get());
		// A non-empty code and the empty string must both be refused with the same hint.
		for (String code : new String[] { "BRANODOR", "" }) {
			GameHarness.run(() -> asked.get().input(code));
			assertTrue(code, MenuSteps.shows("激活码不正确"));
		}
		GameHarness.run(() -> asked.get().canceled());
		// Gold is unchanged, so no refused code paid anything out.
		assertEquals(gold, (int) GameHarness.onGame(() -> MyData.gameData.getGold()));
	}

	@Test
	public void backKeyOpensTheExitConfirmationAndNoClosesIt() {
		// the device's back key, as the game polls it every frame
		AtomicBoolean held = new AtomicBoolean(true);
		// Installed on the game thread. Only isKeyPressed with BACK is answered from held, and
		// every other call goes to the input saved in real.
		GameHarness.run(() -> {
			Input real = Gdx.input;
			Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] { Input.class },
					(proxy, method, args) -> method.getName().equals("isKeyPressed") && (Integer) args[0] == Keys.BACK
							? held.get() : method.invoke(real, args));
		});
		GameHarness.waitFor("the exit confirmation", 5000, () -> MyLoading.isPause);
		// The key is released once the confirmation shows, so the next frames see it up.
		held.set(false);
		GameHarness.screenshot("exit.png");
		GameHarness.click("no");
		GameHarness.idle(300);
		assertFalse(GameHarness.onGame(() -> MyLoading.isPause));
		assertFalse(MenuSteps.showsNamed("no"));
		// no closes only the confirmation, and the game keeps running.
		assertTrue(GameHarness.running());
	}
}
