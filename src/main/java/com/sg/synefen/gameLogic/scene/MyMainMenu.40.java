package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {
    private Actor map;
    public int keyId;
    /*比赛房间和右侧按钮*/
    private GParticleSystem pk_TuHaoChang, pk_PKXinXi, particle_xunbao;     //图标粒子特效
    private GParticleSprite tuhaochang, pkxinxi,xunbaopsSprite;               //图标粒子特效
    private TextureAtlas pkRoomAtlas;                                     //比赛房间的图集
    public static TextureAtlas publicAtlas;                               //公共场景图集
    private GGroupEx pkRoomLeft, pkRoomRight;                             //比赛房间左侧、右侧容器
    private MyImage pkPoint;                                              //PK称号提示点
    /*比赛房间的属性*/
    public static TextureAtlas petRole;                                             //宠物角色图集
    private GShapeSprite gShapeSprite;                                   //黑幕
    public static Color mengBanColor;                                    //黑幕颜色
    public static BitmapFont buyFont;

    /*记录PK房间的花费和奖励*/
    public static int pkCost,pkCostType,pkGetRward;

    private void getJihuoGifts2() {
        MyData.gameData.setShield(MyData.gameData.getShield()+1);
        MyData.gameData.setGold(MyData.gameData.getGold()+888);
        hint("获得：护盾x1,金币x888", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts3() {
        MyData.gameData.setGold(MyData.gameData.getGold()+3888);
        MyData.gameData.setShield(MyData.gameData.getShield()+2);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
        hint("获得：灵魂燃烧x1,护盾x2,金币x3888", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts4() {
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+400);
        hint("获得：钻石x400", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts5() {
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+200);
        MyData.gameData.setGold(MyData.gameData.getGold()+8888);
        MyData.gameData.setPower(MyData.gameData.getPower()+10);
        // Every increment in this class reads the current value and writes it back, so a counter
        // near Integer.MAX_VALUE wraps negative here; 1000000 diamonds and 9000000 gold are the
        // largest single additions in the class.
        MyData.gameData.setShield(MyData.gameData.getShield()+10);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+5);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+10);
        hint("200钻,8888金,10能量10灵魂燃烧10护盾5生命接力", buyFont,new Color(1,1,1,1),60);
    }

    private void getJihuoGifts6() {
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+1000000);
        MyData.gameData.setGold(MyData.gameData.getGold()+9000000);
        MyData.gameData.setPower(MyData.gameData.getPower()+99);
        MyData.gameData.setShield(MyData.gameData.getShield()+99);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+99);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+99);
        hint("1000000钻,9000000金,99能量99灵魂燃烧99护盾99生命接力", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts7() {
        MyData.gameData.setPower(MyData.gameData.getPower()+10);
        hint("获得：10能量！", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts8() {
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+100);
        MyData.gameData.setGold(MyData.gameData.getGold()+3000);
        hint("获得：钻石x100、金币x3000", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts9() {
        MyData.gameData.setGold(MyData.gameData.getGold()+2888);
        MyData.gameData.setShield(MyData.gameData.getShield()+1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得：生命接力x1,护盾x1,金币x2888", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts10() {
        MyData.gameData.setGold(MyData.gameData.getGold()+3888);
        MyData.gameData.setShield(MyData.gameData.getShield()+1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得：生命接力x1,护盾x1,金币x3888", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts11() {
        MyData.gameData.setGold(MyData.gameData.getGold()+1888);
        MyData.gameData.setShield(MyData.gameData.getShield()+1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+2);
        hint("获得：生命接力x2,护盾x1,金币x1888", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts12() {
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+50);
        MyData.gameData.setShield(MyData.gameData.getShield()+1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得：钻石x50,护盾x1,生命接力x1", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts13() {
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+20);
        MyData.gameData.setShield(MyData.gameData.getShield()+1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得：钻石x20,护盾x1,生命接力x1", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts14() {
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+10);
        MyData.gameData.setShield(MyData.gameData.getShield()+1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得：钻石x10,护盾x1,生命接力x1", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts15() {
        MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+1000);
        MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1()+1000);
        MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2()+1000);
        MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3()+1000);
        MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4()+1000);
        hint("获得所有角色碎片各1000个", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts16() {
        MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+2);
        MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1()+2);
        MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2()+2);
        MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3()+2);
        MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4()+2);
        MyData.gameData.setGold(MyData.gameData.getGold()+888);
        hint("获得所有角色碎片各2个，888金币", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts17() {
        MyData.gameData.setGold(MyData.gameData.getGold()+1888);
        MyData.gameData.setShield(MyData.gameData.getShield()+1);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
        hint("获得1888金币、护盾X1、灵魂燃烧X1", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts18() {
        MyData.gameData.setGold(MyData.gameData.getGold()+2888);
        MyData.gameData.setShield(MyData.gameData.getShield()+1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得2888金币、护盾X1、生命接力X1", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts19() {
        MyData.gameData.setGold(MyData.gameData.getGold()+3888);
        MyData.gameData.setShield(MyData.gameData.getShield()+2);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
        hint("获得3888金币、护盾X2、灵魂燃烧X1", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts20() {
        MyData.gameData.setGold(MyData.gameData.getGold()+3000);
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+100);
        hint("获得3000金币、钻石X100", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void initPkRoom() {                                                 //PK房间
        // keyId 9 marks the room as open while it is on screen.
        keyId = 9;
        GGroupEx pkRoom = new GGroupEx();
        pkRoomLeft = new GGroupEx();
        pkRoomRight = new GGroupEx();

        /**PK房间的左、右侧容器区域
         pkRoomRight（标题、PK称号、xunbao、宠物）、pkRoomLeft（room0~room3）
         创建**/

        gShapeSprite = new GShapeSprite();
        // The dimming rectangle covers the full 848 by 480 stage and is added before the other
        // actors so it is drawn underneath them.
        gShapeSprite.createRectangle(true,0,0,848,480);
        gShapeSprite.setColor(mengBanColor);
        pkRoom.addActor(gShapeSprite);
        MyImage base = new MyImage(pkRoomAtlas.findRegion("5"), 0, 64, 0);
        pkRoomLeft.addActor(base);


        for (int i = 0; i < 4; i++) {                                               //PK房间图标 0～3
            // Room buttons use regions "6" to "9" and are laid out 151 pixels apart from x = 42,
            // so room 3 sits at x = 495.
            MyImgButton room = new MyImgButton(pkRoomAtlas.findRegion((i + 6) + ""), pkRoomAtlas.findRegion((i + 6) + ""), i * 151 + 42, 133, "room" + i, 0);
            pkRoomLeft.addActor(room);
            if (i == 3) {
                // Only the fourth room gets a particle effect, centred on the button; the effect
                // is attached to pkRoomLeft so it slides in with that group.
                tuhaochang = pk_TuHaoChang.create(room.getX() + room.getWidth() / 2, room.getY() + room.getHeight() / 2, pkRoomLeft);
            }


            /**房间按钮侦听**/
            room.addListener(new MyInputListener() {
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Actor bt = event.getTarget();
                    // All four buttons share this listener and tell rooms apart by the name given
                    // at creation, "room0" to "room3"; a target with any other name leaves the
                    // previous cost, type and reward in place.
                    if (bt.getName().equals("room0")) {
                        // Rooms 0 and 1 are paid in gold (type 0), rooms 2 and 3 in diamonds (type
                        // 1), matching the switch below.
                        pkCost = 588;
                        pkCostType = 0;
                        pkGetRward = 1000;

                    } else if (bt.getName().equals("room1")) {
                        pkCost = 1998;
                        pkCostType = 0;
                        pkGetRward = 3500;

                    } else if (bt.getName().equals("room2")) {
                        pkCost = 20;
                        pkCostType = 1;
                        pkGetRward = 30;

                    } else if (bt.getName().equals("room3")) {
                        pkCost = 188;
                        pkCostType = 1;
                        pkGetRward = 300;

                    }

                    // The 0.3 second delay matches the slide-out started by changePkRoomAction, so
                    // the room is torn down only after it has left the screen.
                    Action d = Actions.delay(0.3f);

                    Action r = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            // The particle sprites are freed and nulled before the group is
                            // removed so that a second run of this action cannot free them twice.
                            if(pkxinxi!=null){
                                pkxinxi.free();
                                pkxinxi=null;
                            }
                            if(tuhaochang!=null){
                                tuhaochang.free();
                                tuhaochang=null;
                            }

                            // keyId goes back to 0 after the room is removed; it is set to 9 while
                            // the room is open.
                            GStage.removeActor(GLayer.map, pkRoom);
                            keyId=0;
                            initItem();
                            leftAddition();
                            return true;

                        }
                    });
                    // The whole delayed teardown is attached to pkRoom itself, so it only runs
                    // while pkRoom is still on the stage to be acted on.
                    Action A = Actions.sequence(d, r);

                    /**1、判断钱的type
                     * 2、判断钱的数量
                     * 3、打开的是提示框还是礼包框
                     * 4、开始进入：动作**/


                    switch (pkCostType) {      //0金币，1钻石
                        case 0:
                            // The cost is compared with the balance and the room is only left when
                            // the balance covers it; the cost is not deducted here.
                            if (pkCost > MyData.gameData.getGold()) {
                                initPrompt(0);
                            } else {
                                changePkRoomAction();
                                pkRoom.addAction(A);
                            }
                            break;
                        case 1:
                            if (pkCost > MyData.gameData.getDiamond()) {
                                // When isCaseA is 0 the player gets the prompt; otherwise both
                                // cost branches open the same gift pack.
                                if (MySwitch.isCaseA==0) {
                                    initPrompt(1);
                                } else {
                                    if(MySwitch.isCaseA !=0) {
                                        if(pkCost >100){
                                            MyMainMenu.this.initLibao2(false);
                                        }else{
                                            MyMainMenu.this.initLibao2(false);
                                        }
                                    }
                                }
                            } else {
                                changePkRoomAction();
                                pkRoom.addAction(A);
                            }
                            break;
                    }

                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    // Returning true here claims the touch so touchUp is delivered to this
                    // listener; the title and xunbao listeners below return false.
                    return true;
                }
            });
        }

        /**赛场人员**/
        MyNumber roomPeople1 = new MyNumber(pkRoomAtlas.findRegion("14"), 98, 217, 0, -6, GTools.getRandom(100000, 150000), 10);
        MyNumber roomPeople2 = new MyNumber(pkRoomAtlas.findRegion("14"), 250, 217, 0, -6, GTools.getRandom(80000, 100000), 10);
        MyNumber roomPeople3 = new MyNumber(pkRoomAtlas.findRegion("15"), 400, 217, 0, -6, GTools.getRandom(30000, 40000), 10);
        MyNumber roomPeople4 = new MyNumber(pkRoomAtlas.findRegion("16"), 550, 217, 0, -6, GTools.getRandom(10000, 20000), 10);
        pkRoomLeft.addActor(roomPeople1);
        pkRoomLeft.addActor(roomPeople2);
        pkRoomLeft.addActor(roomPeople3);
        pkRoomLeft.addActor(roomPeople4);


        /**PK Title**/
        MyImgButton pkTitle = new MyImgButton(pkRoomAtlas.findRegion("2"), pkRoomAtlas.findRegion("2"), 690, 75, "pkTitle", 0);

        boolean addPoint=false;
        for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
            PkInformation pk = MyData.gameData.getPkTitle().get(i);
            // The result of this first isReult call is discarded, so isReult runs twice for a
            // title that is not yet marked, once here and once in the check below.
            isReult(pk);
            // A title is only ever switched from unmarked to marked here, never back, so once
            // isResult is true it stays true for the rest of this loop.
            if (!pk.isResult()) {
                if (isReult(pk)) {
                    pk.setResult(true);
                }
            }
            // addPoint ends up true if any title is marked, because it is only ever assigned true;
            // with zero titles it stays false and no hint point is added.
            if(pk.isResult()) {
                boolean is = pk.isResult();
                addPoint=is;
            }

        }
        pkTitle.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initPkTitle();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }
        });

        /**宠物、标题和寻宝按钮**/

        MyImage pet = new MyImage(petRole.findRegion("disimeng1"), 690, 316, 0);
        MyImage title = new MyImage(pkRoomAtlas.findRegion("3"), 690, 226, 0);
        MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas.findRegion("xunbao"), 727, 164, "xunbao", 0);
        xunbao.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The room slides out first and both layers are cleared after the 0.3 second
                // delay, which also removes pkRoom before the draw screen is built.
                changePkRoomAction();
                Action d = Actions.delay(0.3f);

                Action r = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.clearLayer(GLayer.map);
                        GStage.clearLayer(GLayer.sprite);
                        initLuckDraw();
                        return true;
                    }
                });
                Action A = Actions.sequence(d, r);
                pkRoomRight.addAction(A);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }
        });
        pkRoomRight.addActor(title);
        pkRoomRight.addActor(pkTitle);
        pkRoomRight.addActor(xunbao);
        xunbaopsSprite=particle_xunbao.create(xunbao.getX()+xunbao.getWidth()/2,xunbao.getY()+xunbao.getHeight()/2,pkRoomRight);
        if(addPoint==true){
            pkPoint = new MyImage(pkRoomAtlas.findRegion("1"),830,101,4);
            pkRoomRight.addActor(pkPoint);
        }
        // This effect is centred on the title button, so it must be created after pkTitle is
        // placed.
        pkxinxi = pk_PKXinXi.create(pkTitle.getX()+pkTitle.getWidth()/2,pkTitle.getY()+pkTitle.getHeight()/2,pkRoomRight);
        pkRoomRight.addActor(pet);
        MyImage nooooo = new MyImage(pkRoomAtlas.findRegion("4"), 346, 457, 4);
        pkRoom.addActor(nooooo);
        pkRoom.addActor(pkRoomLeft);
        pkRoom.addActor(pkRoomRight);


        /**左右容器滑入**/

        //left：从-848,0移入，right：从848,0移入-->0,0
        pkRoomLeft.setPosition(-848, 0);
        pkRoomRight.setPosition(848, 0);
        Action moveLeft = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        Action moveRight = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        pkRoomLeft.addAction(moveLeft);
        pkRoomRight.addAction(moveRight);

        // The room is only added to the map layer once every child is in place.
        GStage.addToLayer(GLayer.map, pkRoom);

    }
}
