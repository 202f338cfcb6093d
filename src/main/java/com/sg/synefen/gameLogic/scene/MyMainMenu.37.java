package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.TimeCount;
import java.util.Calendar;

public class MyMainMenu extends GScreen {

	private GParticleSprite lijigoumai;
	public static Color mengBanColor;
	private static float alpha = 1f;

	public static TextureAtlas publicAtlas;

	/**
	 * Shows the trial pack dialog only while it has not been bought. The bool argument picks the
	 * message the buy button sends: 28 when true, 0 otherwise.
	 */
	private void initTYLiBao(boolean bool) {
		System.out.println("体验礼包！！！");
		if (!MyData.gameData.isBuyTiYanLiBao()) {
			String str_base1Name = "tylb2";
			String str_noName = "close";
			String str_yesName = "045";
			int noButton_X = 690;
			int noButton_Y = 90;
			int yesButton_X = 329;
			int yesButton_Y = 302;

			int base_Y = 0;

			// Each isCaseA value picks its own artwork, button positions and vertical offset. Any
			// other value keeps the defaults set above.
			if (MySwitch.isCaseA == 1) {
				str_base1Name = "btylb2";
				str_noName = "b039";
				str_yesName = "045";
				noButton_X = 690;
				noButton_Y = 40;
				yesButton_X = 329;
				yesButton_Y = 302;
				base_Y = -30;
			} else if (MySwitch.isCaseA == 0) {
				str_noName = "close1";
				str_yesName = "050";
				noButton_X = 474;
				noButton_Y = 322;
				yesButton_X = 174;
				yesButton_Y = 322;
			} else if (MySwitch.isCaseA == 2) {
				str_base1Name = "tylb2";
				str_noName = "close";
				str_yesName = "050";
				noButton_X = 690;
				noButton_Y = 40;
				yesButton_X = 329;
				yesButton_Y = 302;
				base_Y = -30;
			}

			// A full-screen 848x480 mask under the dialog. Every close path must remove it along
			// with the group, or it stays on the top layer.
			final GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(mengBanColor);
			GStage.addToLayer(GLayer.top, mengban);

			final GGroupEx libaoTY = new GGroupEx();
			MyImage base1 = new MyImage(publicAtlas.findRegion(str_base1Name), 424, 196 + base_Y, 4);
			MyImgButton yes = new MyImgButton(
					anniuAtlas.findRegion(str_yesName),
					anniuAtlas.findRegion(str_yesName),
					yesButton_X, yesButton_Y, "yes", 0);
			MyImgButton no = new MyImgButton(
					publicAtlas.findRegion(str_noName),
					publicAtlas.findRegion(str_noName),
					noButton_X, noButton_Y, "no", 0);
			String zhekouString = "0101";
			if (MySwitch.isYDjd) {
				zhekouString = "0100";
			}
			MyImage img_zhekou = new MyImage(publicAtlas.findRegion(zhekouString), 129, 272 + base_Y, 4);
			libaoTY.addActor(base1);
			// The discount image is left out in case 1, which shows a price image instead.
			if (MySwitch.isCaseA != 1) {
				libaoTY.addActor(img_zhekou);
			}
			libaoTY.addActor(yes);
			// The particle effect is placed at the centre of the buy button, so the button has to
			// be positioned before this call.
			lijigoumai = particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2, yes.getY() + yes.getHeight()
					/ 2, libaoTY);

			libaoTY.addActor(no);

			if (MySwitch.isCaseA == 1) {
				MyImage price = new MyImage(publicAtlas.findRegion(MySwitch.isYDjd ? "yimao" : "yiyuan"), 169, 246,
						4);
				libaoTY.addActor(price);
			}

			GStage.addToLayer(GLayer.top, libaoTY);
			// The group starts one screen height above and slides down to y=40 over 0.3 seconds.
			libaoTY.setPosition(0, 480);
			Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
			libaoTY.addAction(move);

			yes.standOut(1.15f);
			yes.addListener(new MyInputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_btn_click.ogg");
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					if (bool) {
						GMessage.send(28);
					} else {
						GMessage.send(0);
					}
					GStage.removeActor(GLayer.top, libaoTY);
					GStage.removeActor(GLayer.top, mengban);
					libaoTY.clear();
				}
			});
			// The third-party pay button is built with a listener but is never added to the group,
			// so it is not shown here.
			MyImgButton disanfang = new MyImgButton(
					anniuAtlas.findRegion("partypay"),
					anniuAtlas.findRegion("partypay"),
					MySwitch.isCaseA == 0 ? yesButton_X + 8 : yesButton_X + 300,
					MySwitch.isCaseA == 0 ? yesButton_Y + 61 : yesButton_Y + 10, "disanfang",
					0);
			disanfang.addListener(new MyInputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Returning false from touchDown means touchUp is not delivered to this
					// listener in scene2d.
					return false;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_btn_click.ogg");
					MyGameData.setPartPay(true);
					GMessage.send(0);
					GStage.removeActor(GLayer.top, libaoTY);
					GStage.removeActor(GLayer.top, mengban);
					libaoTY.clear();
				}
			});

			final boolean addParty = MySwitch.addParty;
			no.addListener(new MyInputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// The close button slides the group down off screen first, and only then
					// removes the group and the mask in the final action of the sequence.
					Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
					Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.removeActor(GLayer.top, libaoTY);
							GStage.removeActor(GLayer.top, mengban);
							libaoTY.clear();
							return true;
						}
					});
					mengban.addAction(Actions.alpha(0.1f, 0.3f));
					libaoTY.addAction(Actions.sequence(move, remove));
				}
			});
		}
	}

	public MyImgButton yes_WeiXinButton;
	public MyImgButton goNotice;
	public Label buyLabel;

	/**
	 * Shows the New Year pack. Taking it grants the rewards, saves the record, and may then open
	 * the trial pack.
	 */
	private void initGetNewYearLiBao() {

		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		final GGroupEx Group_newYear = new GGroupEx();
		MyImage image_newyear = new MyImage(publicAtlas.findRegion("newyear"), 424, 198, 4);
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("045"), anniuAtlas.findRegion("045"), 329, 350,
				"yes", 0);

		Group_newYear.addActor(image_newyear);
		Group_newYear.addActor(yes);
		lijigoumai = particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2, yes.getY() + yes.getHeight() / 2,
				Group_newYear);
		GStage.addToLayer(GLayer.top, Group_newYear);
		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		Group_newYear.addAction(move);

		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				MyData.gameData.setGold(MyData.gameData.getGold() + 1888);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
				MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
				MyData.gameData.setShield(MyData.gameData.getShield() + 1);
				GSound.playSound("u_shoping.ogg");
				hint("获得1888金币，20钻石，1护盾，1死亡冲刺",
						buyFont, new Color(1, 1, 1, 1), 60);
				// The claimed flag is set before the record is written, so the grant is saved
				// along with it.
				MyData.gameData.setGetNewYearLiBao2(true);
				GRecord.writeRecord(0, MyData.gameData);
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, Group_newYear);
						GStage.removeActor(GLayer.top, mengban);
						Group_newYear.clear();
						if (MySwitch.isGGLiBaoShow) {
							// The trial pack opens only after this dialog has been removed, so the
							// two masks never stack.
							initTYLiBao(true);
						}
						return true;
					}
				});
				Group_newYear.addAction(Actions.sequence(move, remove));

			}
		});
	}

	/**
	 * Shows the social activity dialog. Once the pack has been claimed, the claim button is hidden
	 * and either the forum button or the code label is shown, depending on isNotice2.
	 */
	public void initWeiXinActive() {
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		final GGroupEx Group_Active = new GGroupEx();
		String imgString = "wxlb";
		if (MySwitch.isNotice2) {
			imgString = "ltlb";
		}
		MyImage image_newyear = new MyImage(publicAtlas.findRegion(imgString), 424, 198, 4);
		MyImage image_newActiveJiaGe = new MyImage(publicAtlas.findRegion("097"), 217, 306, 4);

		String weixinName = "045";
		if (MySwitch.isYDUser) {
			weixinName = "050";
			image_newActiveJiaGe.setVisible(true);
		} else {
			image_newActiveJiaGe.setVisible(false);
		}
		// isDXSDK is checked after isYDUser and forces the same button and price image whatever
		// isYDUser is.
		if (MySwitch.isDXSDK) {
			weixinName = "050";
			image_newActiveJiaGe.setVisible(true);
		}
		String buylabelString = "抽奖码：BRANODOR";
		if (MySwitch.isOppo) {
			buylabelString = "抽奖码：oppoatm";
		}
		yes_WeiXinButton = new MyImgButton(anniuAtlas.findRegion(weixinName), anniuAtlas.findRegion(weixinName),
				329, 350,
				"050", 0);
		// goNotice sits at the same position as the claim button. The visibility flags below
		// ensure only one of them shows at a time.
		goNotice = new MyImgButton(anniuAtlas.findRegion("056"), anniuAtlas.findRegion("056"),
				329, 350,
				"050", 0);
		MyImgButton no = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 690, 60,
				"no", 0);
		Group_Active.addActor(image_newyear);
		Group_Active.addActor(image_newActiveJiaGe);
		Group_Active.addActor(no);

		buyLabel = new Label(
				buylabelString,
				new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1f)));
		buyLabel.setPosition(329, 380);
		if (MyData.gameData.isGetWeiXinLiBao()) {
			yes_WeiXinButton.setVisible(false);
			if (MySwitch.isNotice2) {
				goNotice.setVisible(true);
				buyLabel.setVisible(false);
			} else {
				buyLabel.setVisible(true);
				goNotice.setVisible(false);
			}
		} else {// 还没领取礼包 显示领取按钮

			goNotice.setVisible(false);
			buyLabel.setVisible(false);
			yes_WeiXinButton.setVisible(true);
		}

		Group_Active.addActor(buyLabel);
		Group_Active.addActor(goNotice);
		Group_Active.addActor(yes_WeiXinButton);
		lijigoumai = particle_ui_lijigoumai.create(
				yes_WeiXinButton.getX() + yes_WeiXinButton.getWidth() / 2,
				yes_WeiXinButton.getY() + yes_WeiXinButton.getHeight() / 2, Group_Active);
		GStage.addToLayer(GLayer.top, Group_Active);
		Action move = Actions.moveTo(0, 20, 0.3f, Interpolation.pow3Out);
		Group_Active.addAction(move);

		yes_WeiXinButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GMessage.send(30);
			}
		});
		goNotice.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GMain.payInter.goToForum(1);
			}
		});
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, Group_Active);
						GStage.removeActor(GLayer.top, mengban);
						Group_Active.clear();
						// The label and button are kept in public fields, so they are cleared here
						// as well as the group.
						buyLabel.clear();
						yes_WeiXinButton.clear();
						return true;
					}
				});
				mengban.addAction(Actions.alpha(0.1f, 0.3f));
				Group_Active.addAction(Actions.sequence(move, remove));

			}
		});
	}

	private int whatDay;

	/**
	 * Returns the number of days between the stored date and today, or 100 when the stored date is
	 * two or more years back or two or more months back. Month lengths are fixed by the stored
	 * month and February is always 28 days, so the result runs one day over across a leap-year
	 * February.
	 */
	private int checkDay(Calendar c, int year, int month, int day) {
		int curYear = c.get(Calendar.YEAR);
		int curMonth = c.get(Calendar.MONTH) + 1;
		int curDay = c.get(Calendar.DAY_OF_MONTH);
		int tempMonth;
		int realMonth;
		int tempDay;
		if (curYear - year < 2) {
			// Months between the stored date and now, e.g. stored 2023-12 and now 2024-01 gives
			// 1*12 + 1 - 12 = 1.
			tempMonth = (curYear - year) * 12 + curMonth - month;
			if (tempMonth < 2) {
				switch (month) {
					case 1:
					case 3:
					case 5:
					case 7:
					case 8:
					case 10:
					case 12:
						realMonth = 31;
						// Adds one full length of the stored month when the month rolled over,
						// e.g. stored March 30 and now April 2 gives 1*31 + 2 - 30 = 3.
						tempDay = tempMonth * realMonth + curDay - day;
						break;
					case 4:
					case 6:
					case 9:
					case 11:
						realMonth = 30;
						tempDay = tempMonth * realMonth + curDay - day;
						break;
					default:
						realMonth = 28;
						tempDay = tempMonth * realMonth + curDay - day;
						break;
				}
				return tempDay;
			}

		}
		return 100;
	}

	/**
	 * Updates the landing streak and the taken-today flag in the game data and caches the streak
	 * in whatDay. Returns true when today's gift has already been taken.
	 */
	private boolean judgeWhatDay() {

		int getDay = MyData.gameData.getLandingDays();
		int year = MyData.gameData.getFirstlandingYear();
		int month = MyData.gameData.getFirstlandingMounth();
		int day = MyData.gameData.getFirstlandingDay();

		// A gap of two or more days, including the 100 returned for old dates, breaks the streak
		// and resets the count to zero.
		if (checkDay(MyGameData.c, year, month, day) >= 2) {
			getDay = 0;
			MyData.gameData.setTakenGiftToday(false);
		} else if (checkDay(MyGameData.c, year, month, day) > 0) {// 连续登陆，天数加一
			getDay++;
			MyData.gameData.setTakenGiftToday(false);
		} else {// 今天已登陆过
			MyData.gameData.setTakenGiftToday(true);
		}
		// The streak count is capped at 8, so the stored landing days never go above 8.
		if (getDay > 8) {
			getDay = 8;
		}

		MyData.gameData.setLandingDays(getDay);
		whatDay = MyData.gameData.getLandingDays();
		return MyData.gameData.isTakenGiftToday();
	}

	public static TextureAtlas anniuAtlas;

	public static GParticleSystem particle_ui_lijigoumai;
	public static BitmapFont buyFont;
	
	// /////////////////////////////////////////////////////
	//////////////////////////// 节省时间模块////////////////////
	// ////////////////////////////////////////////////
	public static TimeCount timeCount;

	/**
	 * Stores the remaining timer minutes and seconds together with the wall-clock time of saving.
	 * Calendar MONTH is zero-based, so one is added to store it as 1 to 12.
	 */
	public static void saveTime() {
		MyData.gameData.setTimeM(timeCount.getTime().getMin());
		MyData.gameData.setTimeS(timeCount.getTime().getSecond());
		MyData.gameData.setLastYear(Calendar.getInstance().get(
				Calendar.YEAR));
		MyData.gameData.setLastMonth(Calendar.getInstance().get(
				Calendar.MONTH)+1);
		MyData.gameData.setLastDay(Calendar.getInstance().get(
				Calendar.DAY_OF_MONTH));
		MyData.gameData.setLastHour(Calendar.getInstance().get(
				Calendar.HOUR_OF_DAY));
		MyData.gameData.setLastMin(Calendar.getInstance().get(
				Calendar.MINUTE));
		MyData.gameData.setLastSecond(Calendar.getInstance().get(
				Calendar.SECOND));
		
	}
}
