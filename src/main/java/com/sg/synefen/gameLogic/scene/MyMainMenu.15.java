package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyMount;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyRole;
import com.sg.synefen.gameLogic.TimeCount;

public class MyMainMenu extends GScreen {
    public static GParticleSystem particle_role2;


    public static Color mengBanColor;
    /**
     * saleID selects which limited-time offer is shown and bought. A value of 0 means no offer is
     * active.
     */
    public static int saleID = 0;//限时礼包的ID，0代表没有礼包
    public static TextureAtlas pkheadAtlas;//pk页面通用的图片
    public static TextureAtlas petRole;
    public static BitmapFont buyFont;

    private static TimeCount saleTime;

    private TextureAtlas timeSaleAtlas;//礼包相关

    private MyNumber diamondNum;
    private int diamondNumber;

    private Group leftHint;

    private GParticleSystem particle_mount2;                //坐骑
    private GParticleSystem particle_petbj;                 //宠物的背景
    private GParticleSprite petbg;

    //初始化限时礼包弹窗
    private void initSale(boolean isSaleTwo) {
        // 禮包群組
        Group sale = new Group();
        // 遮罩
        GShapeSprite saleBackground = new GShapeSprite();
        // The mask covers the whole 848 x 480 stage so that touches cannot reach the menu behind
        // the popup.
        saleBackground.createRectangle(true, 0, 0, 848, 480);
        saleBackground.setColor(mengBanColor);


        // The mask goes onto the top layer before the popup group, so it stays underneath the
        // popup.
        GStage.addToLayer(GLayer.top, saleBackground);

        MyImage base = new MyImage(pkheadAtlas.findRegion("14"), 424, 240,
                4);// 背景
        MyImage title;                       //标题
        if (isSaleTwo) {
            title = new MyImage(
                    timeSaleAtlas.findRegion("1"), 330, 59,
                    0);
        } else {
            title = new MyImage(
                    timeSaleAtlas.findRegion("24"), 209, 59,
                    0);
        }
        MyImage saleThing = null;              //礼包物品介绍
        MyImage roleImg = null;                //礼包的角色或坐骑图片
        MyImage salePirce = null;             //礼包价格背景图
        // Only sale IDs 2 to 5 set a price here; for any other ID saleCostNum keeps whatever value
        // it held before.
        switch (saleID) {
            case 2:
                saleCostNum = 188;
                break;
            case 3:
                saleCostNum = 288;
                break;
            case 4:
                saleCostNum = 240;
                break;
            case 5:
                saleCostNum = 320;
                break;
            default:
                break;
        }


        switch (saleID) {
            case 2:
                saleThing = new MyImage(
                        timeSaleAtlas.findRegion("8"), 217, 131,
                        0);
                roleImg = new MyImage(
                        petRole.findRegion("sailuoImg"), 470, 223,
                        4);
                salePirce = new MyImage(
                        timeSaleAtlas.findRegion("18"), 311, 322,
                        4);
                break;
            case 3:
                saleThing = new MyImage(
                        timeSaleAtlas.findRegion("10"), 217, 131,
                        0);
                roleImg = new MyImage(
                        petRole.findRegion("locustImg"), 470, 223,
                        4);
                salePirce = new MyImage(
                        timeSaleAtlas.findRegion("19"), 311, 322,
                        4);
                break;
            case 4:
                saleThing = new MyImage(
                        timeSaleAtlas.findRegion("7"), 217, 131,
                        0);
                roleImg = new MyImage(
                        petRole.findRegion("beiliyaImg"), 470, 223,
                        4);
                salePirce = new MyImage(
                        timeSaleAtlas.findRegion("19"), 311, 322,
                        4);
                break;
            case 5:
                saleThing = new MyImage(
                        timeSaleAtlas.findRegion("11"), 217, 131,
                        0);
                roleImg = new MyImage(
                        petRole.findRegion("lionImg"), 470, 223,
                        4);
                salePirce = new MyImage(
                        timeSaleAtlas.findRegion("22"), 311, 322,
                        4);
                break;
            default:
                break;
        }
        MyNumber basePrice = new MyNumber(timeSaleAtlas.findRegion("23"),
                468, 375, 4, -4, saleCostNum, 10);

        MyImage sale_atg3 = new MyImage(timeSaleAtlas.findRegion("12"),
                414,
                377, 4);

        // 关闭按键
        MyImgButton back = new MyImgButton(pkheadAtlas.findRegion("15"),
                pkheadAtlas.findRegion("15"), 577,
                43, "back", 0);

        MyImage saleLine = new MyImage(timeSaleAtlas.findRegion("17"), 243, 260, 0);

        //直线
        MyImage shiZiPingFenGe = new MyImage(timeSaleAtlas.findRegion("6"), 297, 346, 0);
        // 购买按键
        MyImgButton buy = new MyImgButton(timeSaleAtlas.findRegion("16"),
                timeSaleAtlas.findRegion("16"), 383,
                354,
                "back", 0);// 购买按键
        buy.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                boolean isBuySuccess = false;//判断是否购买成功
                // The price check and the deduction both read saleCostNum, which initSale set from
                // saleID before this listener could fire.
                if (MyData.gameData.getDiamond() < saleCostNum) {
                    //钻石不足
                    hint("钻石不足！~", buyFont, new Color(1f, 1f, 1f, 1f)
                            , 60);
                    System.out.println("343434");
                    if (MySwitch.isCaseA != 0)
                        initLibao2(false);
                } else {
                    // The stored diamond total is lowered first and the on-screen counter is then
                    // refreshed from it, so the display shows the saved value rather than a
                    // separate count.
                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() - saleCostNum);
                    diamondNumber = MyData.gameData.getDiamond();
                    if (diamondNum != null)
                        diamondNum.setNum(diamondNumber);
                    isBuySuccess = true;
                }
                if (isBuySuccess) {
                    buySaleSuccess();
                }
                // The popup and its mask are removed straight away after a buy attempt, whether it
                // succeeded or not, with no closing animation.
                GStage.removeActor(GLayer.top, sale);
                GStage.removeActor(GLayer.top, saleBackground);
            }
        });
        back.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // Closing shrinks the popup to zero over 0.3 seconds and removes the popup and its
                // mask only once that shrink has finished.
                Action act = Actions.scaleTo(0f, 0f, 0.3f, Interpolation.pow5In);
                Action a = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, sale);
                        GStage.removeActor(GLayer.top, saleBackground);
                        return true;
                    }
                });
                sale.addAction(Actions.sequence(act, a));
            }
        });

        sale.addActor(base);
        sale.addActor(title);
        sale.addActor(saleThing);
        sale.addActor(back);
        // The pet background effect is created before roleImg is added, so it is drawn behind the
        // character image.
        petbg = particle_petbj.create(roleImg.getX(), roleImg.getY(),
                sale);
        petbg.setScale(0.6f, 0.6f);
        sale.addActor(roleImg);
        // Only sales 4 and 5 get an extra effect on the character: sale 4 uses the role effect and
        // sale 5 uses the mount effect.
        switch (saleID) {
            case 4:
                roleImgParticleSprite = particle_role2.create(
                        roleImg.getX(), roleImg.getY(), sale);
                break;
            case 5:
                roleImgParticleSprite = particle_mount2.create(
                        roleImg.getX(), roleImg.getY(), sale);// 坐骑
                break;
            default:
                break;
        }
        sale.addActor(shiZiPingFenGe);
        sale.addActor(saleLine);
        sale.addActor(salePirce);
        saleLibao = liBao_sale.create(577, 149, sale);

        sale.addActor(buy);
        // The discount effect is centred on the buy button, using the button's position plus half
        // its width and height.
        saleZheKou = liBao_ZheKou1000.create(buy.getX() + buy.getWidth() / 2, buy.getY() + buy.getHeight() / 2,
                sale);

        sale.addActor(sale_atg3);
        sale.addActor(basePrice);

        GStage.addToLayer(GLayer.top, sale);

        // The popup starts at zero scale around the screen centre (424, 240) and grows to full
        // size over 0.3 seconds.
        sale.setScale(0.0f, 0.0f);
        sale.setOrigin(424, 240);
        Action act = Actions.scaleTo(1f, 1f, 0.3f, Interpolation.pow5Out);

        sale.addAction(act);
    }

    public void buySaleSuccess() {
        // The sale name is reported only when statistics are switched on; saleStrings is indexed
        // directly by saleID.
        if (MySwitch.isStatistics) {
            GMain.payInter.updateSpend(saleStrings[saleID]);//统计付费项目
        }
        // Each sale grants one item, records a medal and sets its purchased flag. Odd IDs give
        // mounts 0 to 2 and even IDs give roles 1 and 2.
        switch (saleID) {
            case 1:
                MyMount mount1 = new MyMount(0, 1);
                buyMount(mount1);
                saveMedalData(18, 0);
                MyData.gameData.setMountPurchased_0(true);
                break;
            case 2:
                MyRole role2 = new MyRole(1, 1, 0);
                buyRoleSuccess(role2);
                saveMedalData(14, 0);
                MyData.gameData.setRolePurchased_1(true);
                break;
            case 3:
                MyMount mount2 = new MyMount(1, 1);
                buyMount(mount2);
                saveMedalData(20, 0);
                MyData.gameData.setMountPurchased_1(true);
                break;
            case 4:
                MyRole role4 = new MyRole(2, 1, 0);
                buyRoleSuccess(role4);
                saveMedalData(16, 0);
                MyData.gameData.setRolePurchased_2(true);
                break;
            case 5:
                MyMount mount3 = new MyMount(2, 1);
                buyMount(mount3);
                saveMedalData(22, 0);
                MyData.gameData.setMountPurchased_2(true);
                break;
            default:
                break;
        }
        // The record is saved after the item has been granted, and clearSale then resets saleID,
        // so a sale cannot be bought twice.
        GRecord.writeRecord(0, MyData.gameData);
        clearSale();
    }

    private MyNumber saleMin;
    private MyNumber saleSecond;
    private MyNumber saleMillin;

    private GParticleSprite saleLibao;
    private GParticleSprite saleZheKou;
    private MyNumber saleZero1;
    private MyNumber saleZero2;
    private MyNumber saleZero3;
    private GParticleSystem liBao_sale;
    private GParticleSystem liBao_ZheKou1000;
    private GParticleSprite roleImgParticleSprite;
    private int saleCostNum;
    private GGroupEx saleTimeLimit;
    private GGroupEx titlePageGroup;
    String[] saleStrings;


    //初始化限时礼包倒计时
    private void initTimeSaleTime() {
        // The countdown starts only when a sale is active, and always runs for 60 minutes.
        if (saleID != 0) {
            newSaleTime(60, 0);
        }
    }


    /**
     * Any earlier timer reference is dropped and a new TimeCount runs on its own thread. Its 3600L
     * argument matches 60 minutes expressed in seconds.
     */
    static void newSaleTime(int min, int second) {
        saleTime = null;
        TimeCount.Clock clock = new TimeCount.Clock(min, second, 0);
        saleTime = new TimeCount(clock, 3600L);
        new Thread(saleTime).start();
    }

    private void runTimeSale() {
        // Nothing is updated until both the timer and the digit widgets exist.
        if (saleTime == null || saleMin == null || saleSecond == null)
            return;
        saleMin.setNum(saleTime.getTime().getMin());
        // Each leading-zero sprite is shown only for values below 10, so that 5 is displayed as
        // "05".
        if (saleMin.getNum() < 10) {
            saleZero1.setVisible(true);
        } else {
            saleZero1.setVisible(false);
        }

        saleSecond.setNum(saleTime.getTime().getSecond());
        if (saleSecond.getNum() < 10) {
            saleZero2.setVisible(true);
        } else {
            saleZero2.setVisible(false);
        }
        saleMillin.setNum(saleTime.getTime().getMillisecond());
        if (saleMillin.getNum() < 10) {
            saleZero3.setVisible(true);
        } else {
            saleZero3.setVisible(false);
        }
        // The sale ends when minutes and seconds are both zero and the millisecond reading is
        // below 10, so the offer is cleared within the last few ticks rather than at an exact
        // zero.
        if (saleSecond.getNum() == 0 && saleMin.getNum() == 0 && saleMillin.getNum() < 10) {
            clearSale();
        }
    }

    /**
     * saleID is reset to 0, which means no sale. The timer and digit references are cleared, which
     * stops runTimeSale from doing any further work.
     */
    public void clearSale() {
        saleID = 0;
        saleTime = null;
        saleMin = null;
        saleSecond = null;
        // The countdown group may be attached either to leftHint or to titlePageGroup, so each
        // parent is checked separately.
        if (leftHint != null && saleTimeLimit != null) {
            saleTimeLimit.remove();
            saleTimeLimit.clear();
            leftHint.removeActor(saleTimeLimit);
            saleTimeLimit = null;
        }
        if (titlePageGroup != null && saleTimeLimit != null) {
            saleTimeLimit.remove();
            saleTimeLimit.clear();
            titlePageGroup.removeActor(saleTimeLimit);
            saleTimeLimit = null;
        }


    }
}
