package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {

    private GParticleSystem particle_petbj;

    private GGroupEx shop;
    private Group shopBase;
    private TextureAtlas shopAtlas;
    protected TextureAtlas buyItemAtlas;
    private TextureAtlas petChoiceAtlas;
    public static GGroupEx menuBar;
    public static BitmapFont buyFont;
    // 金币
    public int goldNumber;
    private MyNumber goldNum;
    private int diamondNumber;
    private MyNumber diamondNum;
    private Actor map;
    // 购买菜单
    private boolean isBuyMenu = false;
    // 遮罩颜色
    public static Color mengBanColor;
    private boolean isPetChoiceDragged;
    private float petChoiceX;
    private float petChoiceOX;
    private float petChoiceGroupX;
    private int i;
    /**
     * 商城
     */
    private void shop(boolean f, int type) {
        if (MySwitch.isJINLI) {
            shopJL(true, 2);
        } else {
            if (MySwitch.isCaseA != 0){
                System.out.println("进商店进商店！！！！！！");
                initLibao1(f);
            }
            isBuyMenu = true;
            shop = new GGroupEx();
            shopBase = new Group();
            Group buy = new Group();

            // 遮罩
            GShapeSprite mengban = new GShapeSprite();
            mengban.createRectangle(true, 0, 0, 848, 480);
            mengban.setColor(mengBanColor);
            GStage.addToLayer(GLayer.map, mengban);

            // 框框
            MyImage base = new MyImage(petChoiceAtlas.findRegion("001"), 9, 65, 0);
            // 商店标题
            MyImage shopTitle = new MyImage(shopAtlas.findRegion("001"), 66, 82, 0);
            shopBase.addActor(base);
            shopBase.addActor(shopTitle);

            MyImage buyBase1 = new MyImage(shopAtlas.findRegion("003"), 31, 125, 0, true);
            // 按钮
            MyImgButton buyButton1 = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 34, 403, "yes0", 0);
            buyButton1.setCanDrawOutside(true);

            MyImage img_buyWP1 = new MyImage(shopAtlas.findRegion("003" + "a"), buyBase1.getX() + buyBase1.getWidth() / 2 + 5, buyBase1.getY() + buyBase1.getHeight() - 30, 5);
            img_buyWP1.setCanDrawOutside(true);
            buyBase1.setName("yes0");
            shopBase.addActor(buyBase1);
            // 装备框_背景效果
            particle_petbj.create(buyBase1.getX() + buyBase1.getWidth() / 2, buyBase1.getY() +
                    buyBase1.getHeight() - 145, shopBase).setScale(0.6f, 0.6f);
            shopBase.addActor(img_buyWP1);
            shopBase.addActor(buyButton1);

            MyImage img_buyRMB = new MyImage(shopAtlas.findRegion("014"), 84, 418, 0);
            // 购买道具价格
            shopBase.addActor(img_buyRMB);
            MyNumber number_RMB = new MyNumber(shopAtlas.findRegion("012"), 110, 413, 0, 0, 25, 10);
            shopBase.addActor(number_RMB);

            MyImage img_buyRMB2 = new MyImage(shopAtlas.findRegion("013"),
                    number_RMB.getX() + number_RMB.getNumImageWidth(), 418, 0);
            shopBase.addActor(img_buyRMB2);

            GClipGroup shopArea = new GClipGroup();
            shopArea.addActor(this.shop);
            shopArea.setClipArea(228, 116, 588, 340);

            // The four arrays below run in parallel and are indexed by card slot. Slot 0 is never
            // read by the loop because the first card ("yes0") is built separately in shopBase;
            // the scrolling cards use slots 1 to length-1. The array length alone sets how many
            // cards appear and which slot gets the closing "004" frame, so all four arrays must
            // keep the same length.
            int[] shopCase = null;
            int[] priceCase = null;
            String[] str_imgName = null;
            int[] prices = null;
            // The 360 layout has 11 scrolling cards and the other layout has 9. In the shorter
            // layout slot 9 still carries image "11" and id 11, so its button resolves to the same
            // "yes11" handler as slot 11 of the longer layout.
            if (MySwitch.is360) {
                shopCase = new int[12];
                // shopCase holds a per-card vertical nudge in pixels. It is subtracted from both
                // the particle and the item image height, so a negative value such as -10 lifts
                // that card's art by 10 px.
                shopCase[2] = 6;
                shopCase[3] = 3;
                shopCase[4] = 2;
                shopCase[5] = 8;
                shopCase[6] = 8;
                shopCase[7] = 13;
                shopCase[8] = 8;
                shopCase[9] = 15;
                shopCase[10] = 10;
                shopCase[11] = -10;

                // priceCase is only the number drawn under the card. The diamond cost actually
                // charged is hard-coded in the touchUp handler, so the two must be changed
                // together.
                priceCase = new int[12];
                priceCase[1] = 20;
                priceCase[2] = 180;
                priceCase[3] = 15;
                priceCase[4] = 130;
                priceCase[5] = 2;
                priceCase[6] = 6;
                priceCase[7] = 15;
                priceCase[8] = 20;
                priceCase[9] = 68;
                priceCase[10] = 168;
                priceCase[11] = 30;

                str_imgName = new String[12];
                str_imgName[0] = "";
                str_imgName[1] = "1";// 能量
                str_imgName[2] = "2";
                str_imgName[3] = "3";
                str_imgName[4] = "4";
                str_imgName[5] = "5";
                str_imgName[6] = "6";
                str_imgName[7] = "7";
                str_imgName[8] = "8";
                str_imgName[9] = "9";
                str_imgName[10] = "10";
                str_imgName[11] = "11";
                // prices is the card's id, not a price. It becomes the actor name "yes" +
                // prices[i], which the touchUp handler matches to choose the purchase.
                prices = new int[12];
                prices[1] = 1;
                prices[2] = 2;
                prices[3] = 3;
                prices[4] = 4;
                prices[5] = 5;
                prices[6] = 6;
                prices[7] = 7;
                prices[8] = 8;
                prices[9] = 9;
                prices[10] = 10;
                prices[11] = 11;

            } else {
                shopCase = new int[10];
                shopCase[2] = 6;
                shopCase[3] = 3;
                shopCase[4] = 2;
                shopCase[5] = 8;
                shopCase[6] = 8;
                shopCase[7] = 13;
                shopCase[8] = 8;
                shopCase[9] = -10;
                priceCase = new int[10];
                priceCase[1] = 20;
                priceCase[2] = 180;
                priceCase[3] = 15;
                priceCase[4] = 130;
                priceCase[5] = 2;
                priceCase[6] = 6;
                priceCase[7] = 15;
                priceCase[8] = 20;
                priceCase[9] = 30;
                str_imgName = new String[10];
                str_imgName[0] = "";
                str_imgName[1] = "1";// 能量
                str_imgName[2] = "2";
                str_imgName[3] = "3";
                str_imgName[4] = "4";
                str_imgName[5] = "5";
                str_imgName[6] = "6";
                str_imgName[7] = "7";
                str_imgName[8] = "8";
                str_imgName[9] = "11";
                prices = new int[10];
                prices[1] = 1;
                prices[2] = 2;
                prices[3] = 3;
                prices[4] = 4;
                prices[5] = 5;
                prices[6] = 6;
                prices[7] = 7;
                prices[8] = 8;
                prices[9] = 11;
            }

            // 显示道具
            for (int i = 1; i < str_imgName.length; i++) {
                MyImage buyBase = null;
                // The last slot always uses the "004" frame and gets no title image, regardless of
                // which layout is active.
                if (i == str_imgName.length - 1) {
                    buyBase = new MyImage(shopAtlas.findRegion("004"), 31 + i * 195, 125, 0, true);
                    this.shop.addActor(buyBase);
                    // 装备框_背景效果
                    particle_petbj.create(buyBase.getX() + buyBase.getWidth() / 2, buyBase.getY() +
                            buyBase.getHeight() - 165 - shopCase[i], this.shop).setScale(0.6f, 0.6f);
                } else {
                    buyBase = new MyImage(shopAtlas.findRegion("13"), 31 + i * 195, 125, 0, true);
                    MyImage img_buyTitle = null;
                    // Titles are chosen by slot: slots 1–2 and 3–4 each share a title region, and
                    // slot 5 onward uses "15", or the slot-specific "(i+11)x" region when isLT is
                    // set.
                    if (i < 3) {
                        img_buyTitle = new MyImage(shopAtlas.findRegion("16"), 31 + i * 195, 125, 0);
                    } else if (i < 5) {
                        img_buyTitle = new MyImage(shopAtlas.findRegion("17"), 31 + i * 195, 125, 0);
                    } else {
                        img_buyTitle = new MyImage(shopAtlas.findRegion(MySwitch.isLT ? (i + 11) + "x" : "15"),
                                31 + i * 195, 125, 0);
                    }
                    img_buyTitle.setPosition(buyBase.getX() + buyBase.getWidth() / 2 - img_buyTitle.getWidth() / 2, 131);
                    img_buyTitle.setCanDrawOutside(true);
                    this.shop.addActor(buyBase);
                    // 装备框_背景效果
                    if (i > 7) {
                        particle_petbj.create(buyBase.getX() + buyBase.getWidth() / 2, buyBase.getY() +
                                buyBase.getHeight() - 165 - shopCase[i], this.shop).setScale(0.6f, 0.6f);
                    } else {
                        particle_petbj.create(buyBase.getX() + buyBase.getWidth() / 2,
                                buyBase.getY() + buyBase.getHeight() - 165 - shopCase[i], this.shop).setScale(0.4f, 0.4f);
                    }
                    this.shop.addActor(img_buyTitle);
                }
                // 显示图片
                MyImage img_buyWP = new MyImage(shopAtlas.findRegion(str_imgName[i]), 0, 0, 5);
                img_buyWP.setPosition(buyBase.getX() + buyBase.getWidth() / 2, buyBase.getY() + buyBase.getHeight() - 65 - shopCase[i]);
                img_buyWP.setCanDrawOutside(true);
                // 显示按钮
                MyImgButton buyButton = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 34 + i * 195, 403, "yes" + prices[i], 0);
                this.shop.addActor(img_buyWP);
                buyButton.setCanDrawOutside(true);
                // The frame gets the same name as its button, so tapping anywhere on the card
                // counts as tapping the button.
                buyBase.setName("yes" + prices[i]);
                this.shop.addActor(buyButton);
                MyImage img_buyZS;
                // Slots below 5 use one currency icon at y 413, and later slots use the "014" icon
                // at y 418.
                if (i < 5) {
                    img_buyZS = new MyImage(shopAtlas.findRegion("14"), 84 + i * 195, 413, 0);
                } else {
                    img_buyZS = new MyImage(shopAtlas.findRegion("014"), 84 + i * 195, 418, 0);
                }
                img_buyZS.setCanDrawOutside(true);
                this.shop.addActor(img_buyZS);
                // 数字
                MyNumber number_rmb = new MyNumber(shopAtlas.findRegion("012"), 110 + i * 195, 413, 0, 0, priceCase[i], 10);
                this.shop.addActor(number_rmb);
                // The trailing "013" suffix is placed immediately after the digits, so its x
                // depends on the rendered number width.
                if (MySwitch.isBaidu && i >= 5) {
                    MyImage img_buyZS2 = new MyImage(shopAtlas.findRegion("013"),
                            number_rmb.getX() + number_rmb.getNumImageWidth(), 418, 0);
                    img_buyZS2.setCanDrawOutside(true);
                    this.shop.addActor(img_buyZS2);
                }
            }

            // This listener scrolls the card strip. The strip's position is kept on shop itself,
            // while the shopArea clip window (228,116,588,340) hides anything that falls outside.
            this.shop.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // The touch point and strip position are recorded at touch-down so that a drag
                    // can later be told apart from a tap.
                    petChoiceX = x;
                    petChoiceGroupX = MyMainMenu.this.shop.getX();
                    return true;
                }

                @Override
                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                    // The strip is only counted as dragged once it has moved more than 10 px from
                    // where it was at touch-down. The buy listener reads this flag and consumes
                    // it, so a swipe does not also trigger a purchase.
                    if(MyMainMenu.this.shop.getX() - petChoiceGroupX > 10 || MyMainMenu.this.shop.getX() - petChoiceGroupX < -10)
                        isPetChoiceDragged = true;
                    // A negative petChoiceOX means the finger moved right. touchUp uses its sign
                    // to decide which way to snap. The y position is pinned to 0, so the strip can
                    // only move horizontally.
                    petChoiceOX = petChoiceX - x;
                    MyMainMenu.this.shop.setPosition(MyMainMenu.this.shop.getX() - petChoiceOX, 0);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    float xx = 0;
                    // This is the leftmost allowed offset. It is -1550 for the 11-card layout and
                    // -1170 for the 9-card one, so it must track the card count and the 195 px
                    // spacing.
                    int width = -1550;
                    if(MySwitch.is360)
                        width = -1550;
                    else
                        width = -1170;
                    // If the strip is pulled past either end, it springs back to the boundary.
                    // Otherwise it snaps to a 195 px card boundary.
                    if(MyMainMenu.this.shop.getX() > 0) {
                        Action action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                        MyMainMenu.this.shop.addAction(action);
                    }else if(MyMainMenu.this.shop.getX() < width){
                        Action action = Actions.moveTo(width, 0, 0.5f, Interpolation.swingOut);
                        MyMainMenu.this.shop.addAction(action);
                    }else {
                        if(petChoiceOX < 0) {
                            // Unary minus binds before %, so this is the fraction of a card
                            // scrolled past a boundary. Java's % keeps the sign of the dividend,
                            // so getX() % 195 is ≤ 0 and subtracting it rounds toward 0. Example:
                            // at x = -500 the fraction is 110/195 ≈ 0.56. After a rightward drag
                            // it stays below 0.8 and snaps to -390; after a leftward drag it is
                            // above 0.2 and snaps to -585. A card therefore advances in the drag
                            // direction once just over 20 % of it has been scrolled.
                            if(-MyMainMenu.this.shop.getX() % 195 / 195 > 0.8)
                                xx = -195 + (MyMainMenu.this.shop.getX() - MyMainMenu.this.shop.getX() % 195);
                            else
                                xx = MyMainMenu.this.shop.getX() - MyMainMenu.this.shop.getX() % 195;
                        }else {
                            if(-MyMainMenu.this.shop.getX() % 195 / 195 > 0.2)
                                xx = -195 + (MyMainMenu.this.shop.getX() - MyMainMenu.this.shop.getX() % 195);
                            else
                                xx = MyMainMenu.this.shop.getX() - MyMainMenu.this.shop.getX() % 195;
                        }
                        Action action = Actions.moveTo(xx, 0, 0.2f, Interpolation.swingOut);
                        MyMainMenu.this.shop.addAction(action);
                    }
                }
            });

            buy.addActor(shopBase);
            buy.addActor(shopArea);

            // 右箭头
            MyImage jiantou = new MyImage(shopAtlas.findRegion("002"), 813, 276, 4);
            buy.addActor(jiantou);

            // The arrow nudges 10 px right over 1 s and returns in 0.1 s. The net movement is
            // zero, so the repeat with -1, which never ends, does not drift.
            Action m1 = Actions.moveBy(10, 0, 1);
            Action m2 = Actions.moveBy(-10, 0, 0.1f);
            jiantou.addAction(Actions.repeat(-1, Actions.sequence(m1, m2)));

            // When f is set, the panel slides in: the base comes from the left off-screen (-848,
            // the width of the mask) and the strip from the right. The type selects a starting
            // scroll offset in steps of two cards (390 px). Unknown types start at 0.
            if(f) {
                float shopX = 0;
                switch (type) {
                    case 0:
                        shopX = -390;
                        break;
                    case 1:
                        shopX = -780;
                        break;
                    case 2:
                        shopX = 0;
                        break;
                    case 3:
                        shopX = -1170;
                        break;
                    default:
                        break;
                }

                // Both start positions must be set before the move actions are added, otherwise
                // the slide would begin from the current position.
                shopBase.setPosition(-848, 0);
                shop.setPosition(848, 0);

                Action a1 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
                Action a2 = Actions.moveTo(shopX, 0, 0.3f, Interpolation.pow3Out);
                shopBase.addAction(a1);
                shop.addAction(a2);
            }

            // The mask was added to the map layer first, so it draws under this panel and dims the
            // menu behind it.
            GStage.addToLayer(GLayer.map, buy);
            buy.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Touches are only claimed for buttons and for frames named yes0–yes11.
                    // Returning false for everything else means touchUp below fires only on those
                    // actors. The bound of 12 covers the longest layout.
                    Actor actor = event.getTarget();
                    if (actor instanceof MyImgButton) {
                        return true;
                    } else {
                        for (int i = 0; i < 12; i++) {
                            if (actor instanceof MyImage && actor.getName().equals("yes" + i)) {
                                return true;
                            }
                        }
                        return false;
                    }
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Only the first pointer can buy, which keeps a second finger from triggering
                    // a repeat purchase.
                    if (event.getPointer() == 0) {
                        if(isPetChoiceDragged) {
                            isPetChoiceDragged = false;
                        } else {
                            Actor actor = event.getTarget();

                            // 福利购买超值礼包
                            if (actor.getName().equals("yes0")) {
                                initLibao1(false);
                            }
                            // 商店购买内容
                            if (actor.getName().equals("yes1")) {
                                GSound.playSound("u_shoping.ogg");
                                // 购买10个能量
                                if (MyData.gameData.getDiamond() < 20) {
                                    hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);

                                    if (!MySwitch.isDXNoGift) {
                                        if (MySwitch.isCaseA != 0) {
                                            initLibao2(false);
                                        }
                                        System.out.println("yes1");
                                    }
                                } else {
                                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 20);
                                    MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                                    // 刷新菜单栏
                                    GStage.removeActor(GLayer.ui, menuBar);
                                    initMenuBar();
                                    GRecord.writeRecord(0, MyData.gameData);

                                    hint("获得10能量", buyFont, new Color(1, 1, 1, 1), 60);// 购买提示
                                    if (MySwitch.isStatistics) {
                                        GMain.payInter.updateSpend("能量x10");
                                    }
                                }
                            }
                            if (actor.getName().equals("yes2")) {
                                GSound.playSound("u_shoping.ogg");
                                // 购买100个能量
                                if (MyData.gameData.getDiamond() < 180) {
                                    hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
                                    if (!MySwitch.isDXNoGift) {
                                        if (MySwitch.isCaseA != 0) {
                                            System.out.println("yes2");
                                            initLibao2(false);
                                        }

                                    }
                                } else {
                                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 180);
                                    MyData.gameData.setPower(MyData.gameData.getPower() + 100);
                                    // 刷新菜单栏
                                    GStage.removeActor(GLayer.ui, menuBar);
                                    initMenuBar();
                                    GRecord.writeRecord(0, MyData.gameData);

                                    hint("获得100能量", buyFont, new Color(1, 1, 1, 1), 60);// 购买提示
                                    if (MySwitch.isStatistics) {
                                        GMain.payInter.updateSpend("能量x100");
                                    }
                                }
                            }
                            // 购买金币
                            if (actor.getName().equals("yes3")) {
                                GSound.playSound("u_shoping.ogg");
                                // 购买5000金币
                                if (MyData.gameData.getDiamond() < 15) {
                                    hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
                                    if (!MySwitch.isDXNoGift) {
                                        if (MySwitch.isCaseA != 0) {
                                            System.out.println("yes3");
                                            initLibao2(false);
                                        }
                                    }
                                } else {
                                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 15);
                                    MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                                    // Gold purchases update the existing diamond and gold counters
                                    // directly instead of rebuilding the menu bar.
                                    diamondNumber = MyData.gameData.getDiamond();
                                    diamondNum.setNum(diamondNumber);

                                    goldNumber = MyData.gameData.getGold();
                                    goldNum.setNum(goldNumber);
                                    // 保存记录
                                    GRecord.writeRecord(0, MyData.gameData);

                                    hint("获得5000金币", buyFont, new Color(1, 1, 1, 1), 60);// 购买提示
                                    if (MySwitch.isStatistics) {
                                        GMain.payInter.updateSpend("5000金币");
                                    }
                                }
                            }
                            if (actor.getName().equals("yes4")) {
                                GSound.playSound("u_shoping.ogg");
                                // 购买50000金币
                                if (MyData.gameData.getDiamond() < 130) {
                                    hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
                                    if (!MySwitch.isDXNoGift) {
                                        if (MySwitch.isCaseA != 0) {
                                            System.out.println("yes4");
                                            initLibao2(false);
                                        }
                                    }
                                } else {
                                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 130);
                                    MyData.gameData.setGold(MyData.gameData.getGold() + 50000);
                                    diamondNumber = MyData.gameData.getDiamond();
                                    diamondNum.setNum(diamondNumber);

                                    goldNumber = MyData.gameData.getGold();
                                    goldNum.setNum(goldNumber);
                                    // 保存记录
                                    GRecord.writeRecord(0, MyData.gameData);

                                    hint("获得50000金币", buyFont, new Color(1, 1, 1, 1), 60);// 购买提示
                                    if (MySwitch.isStatistics) {
                                        GMain.payInter.updateSpend("50000金币");
                                    }
                                }
                            }

                            // Ids 5–10 do not charge diamonds here; each one hands its own index
                            // from 1 to 6 to initSecondConfig.
                            if (actor.getName().equals("yes5")) {
                                initSecondConfig(1);
                            }
                            if (actor.getName().equals("yes6")) {
                                initSecondConfig(2);
                            }
                            if (actor.getName().equals("yes7")) {
                                initSecondConfig(3);
                            }
                            if (actor.getName().equals("yes8")) {
                                initSecondConfig(4);
                            }
                            if (actor.getName().equals("yes9")) {
                                initSecondConfig(5);
                            }
                            if (actor.getName().equals("yes10")) {
                                initSecondConfig(6);
                            }
                            // Id 11 is the last card in both layouts and opens the second gift
                            // pack.
                            if (actor.getName().equals("yes11")) {
                                initLibao2(false);
                            }
                        }
                    }
                }
            });
        }
    }
}
