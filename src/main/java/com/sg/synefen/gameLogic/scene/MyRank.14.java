package com.sg.synefen.gameLogic.scene;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.MyCurveTracerAction;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyMap;
import com.sg.synefen.gameLogic.MyPoolSprite;
import com.sg.synefen.gameLogic.MyRoleSprite;

/**
 * Game screen for a level. Many particle systems and the level map are static, so code outside an
 * instance can reach them, and every instance shares them.
 */
public class MyRank extends GScreen {


    public static GGroupEx group_UI;
    /**
     * Horizontal offset between group_UI coordinates and rankMap coordinates. flyThing subtracts
     * it when a sprite starts in group_UI and adds it back when the sprite moves into the map.
     */
    public static float runOverX;
    public static GParticleSystem rankOverHole;
    public static MyMap rankMap;
    /**
     * Read once per flying sprite, when that sprite lands. Later changes do not affect sprites
     * already scrolling.
     */
    public static float curScorllSpeed;
    /**
     * When true, a coin spawns with a fixed 0.8 chance instead of the rate from game data.
     */
    private static boolean goldFrequently = false;
    private GParticleSystem UI_mubiaofenshu;      //目标分数特效

    public static GParticleSystem  particle1,paopao;
    private static GParticleSystem  particle_rush, particle_rushx15, particle_rushx2, particle_rushS,
            particle_magnet, particle_magnetS, particle_bigx15, particle_bigx2, particle_bigS,
            particle_shield, particle_shieldx15, particle_shieldx2, particle_shieldS;
    private GParticleSystem particle_shieldClear;

    public static GParticleSystem particle_coinDisappear, particle_tread,
            particle_misslieLine,particle_jump2,particle_moveFog;
    private GParticleSystem particle_bombstar, particle_dianshiCJ;

    private GParticleSystem particle_petbj;      //宠物背景动画
    public static GParticleSprite eatItem;
    public static GParticleSprite chidaojv;
    public static GParticleSystem bossbeijizhong;    //被击中效果
    public static GParticleSystem bossfangjineng;    //放技能
    private GParticleSystem bossdeath, bossjisha, bossjisha2;   //boss死亡动画，  杀boss动画, 杀boss启动动画
    public static GParticleSystem bossskill011, bossskill022, bossskill033, bossskill044, bossskill055,
            bossskill066, bossskill077, bossskill088;   //boss技能效果

    private GParticleSystem mountFire1, mountFire2;     //汽车尾焰
    public static GParticleSystem Ultramanchidaojv;
    public static GParticleSystem Ultramandianqiu;
    private static GParticleSystem Ultramanguangxian;
    public static GParticleSystem bossItem;
    private GParticleSystem particle_speed;

    private GParticleSystem guankashengli, guankashengli2;      //关卡胜利动画
    public static GParticleSystem particle_eatItem;
    private static GParticleSystem particle_space;
    private GParticleSystem particle_space1;
    public static GParticleSystem get1000;                     //赚了1000分提示

    //游戏界面UI，或切换界面
    private GParticleSystem UI_zhuahuobaoxiang;
    private GParticleSystem ui_score;
    private GParticleSystem chaozhilibao2, ui_libao2;
    private GParticleSystem pk_quanL, pk_JieSuan, liBao_GouMaiFuHuo;
    private GParticleSystem zhuaHuoBaoXiang;
    private GParticleSystem ui_missiontext;
    private GParticleSystem ui_FuHuoAnNiu;      //复活按钮动画

    public static GParticleSystem ui_huafei_jia1, ui_huafei_jia2, ui_huafei_jia5, ui_huafei_jia10, ui_huafei_light;      //花费界面背景效果

    //角色身上加的动画
    private GParticleSystem chongcianniu;        //“冲刺”按钮特效
    private static GParticleSystem particle_roleSpace;
    private GParticleSystem beidongjineng;      //被动技能特效
    private static GParticleSystem particle_roleBigS, particle_roleBigx2, particle_roleBigx15;

    private static GParticleSystem countdown, countdown1;      //倒计时
    public static GParticleSystem ui_BaoXiang;  //界面宝箱动画
    private GParticleSystem ui_JianTou, boxopen_s;


    /**
     * 在s处生成一个飞行道具或金币，飞向tarX附近后落入地图
     *
     * @param s    生成位置参考的精灵
     * @param tarX 飞行目标的X
     */
    public static void flyThing(final MyPoolSprite s, final float tarX) {
        final MyPoolSprite sprite;
        // About 10% of calls spawn a flying item. The rest may spawn a coin, subject to the rate
        // check below.
        if (Math.random() < 0.1) {    //飞道具
            String[] flyItemName;
            if (MyMainMenu.modelType == 2) {
                // Repeated names act as weights. In mode 2, "flyitem5" is 4 of 13 entries and
                // "flyitem7" is 2, so they come up more often than the items listed once.
                flyItemName = new String[]{"flyitem1", "flyitem2", "flyitem3", "flyitem4", "flyitem5",
                        "flyitem6", "flyitem5", "flyitem6", "flyitem5", "flyitem6", "flyitem5", "flyitem7", "flyitem7"};
            } else {
                flyItemName = new String[]{"flyitem4", "flyitem5", "flyitem5"};
            }

            // The x is shifted by -runOverX because the sprite first lives in group_UI. The check
            // step shifts it back when the sprite moves into the map.
            sprite = MyPoolSprite.getInstance("mapObjects",flyItemName[GTools.getRandom(flyItemName.length-1)], s.getX() - (runOverX), s.getY(), null, 11, false);
        } else {
            // The game data holds the coin rate as a percentage. For example, 35 becomes 0.35.
            float frequently = MyData.gameData.getGoldFrequently() / 100f;
            if (goldFrequently) {
                frequently = 0.8f;
            }
            // The spawn roll only matters while the role is alive. Once MyRoleSprite.getDead() is
            // true, a coin always spawns. With a rate of 0.35, a random value of 0.5 skips the
            // coin while alive but not after death.
            if (Math.random() > frequently && !MyRoleSprite.getDead()) {
                return;
            }

            String[] flyCoinName = new String[]{"flygold1", "flygold2", "flycopper1", "flycopper2", "flysilver1", "flysilver2"};
            String flyCoin = flyCoinName[GTools.getRandom(5)];
            sprite = MyPoolSprite.getInstance("mapObjects", flyCoin, s.getX() - (runOverX), s.getY(), null, 9, false);
            // Each coin variant gets its own score. Names that match none of these checks keep
            // whatever score getInstance set.
            if (flyCoin.equals("flycopper2")) {
                sprite.setScore(10f);
            }
            if (flyCoin.equals("flysilver2")) {
                sprite.setScore(20f);
            }
            if (flyCoin.equals("flygold2")) {
                sprite.setScore(60f);
            }
            if (flyCoin.equals("flycopper1")) {
                sprite.setScore(40f);
            }
            if (flyCoin.equals("flysilver1")) {
                sprite.setScore(50f);
            }
            if (flyCoin.equals("flygold1")) {
                sprite.setScore(30f);
            }
        }
        // Random landing spot near tarX. fY is always a multiple of 10, so the target height is 80
        // plus a step of 10.
        final int fX = GTools.getRandom(0, 80);
        final int fY = GTools.getRandom(0, 20) * 10;
        // Invisible target actor for the absorb curve, sized 100 by 20. It exists only for this
        // flight and is cleared and removed in the check step, so it never lingers in group_UI.
        final Actor f = new Actor();
        f.setWidth(100);
        f.setHeight(20);
        f.setPosition(fX + tarX, fY + 80);
        // The target is added before the sprite, so both share group_UI coordinates while the
        // absorb action runs.
        group_UI.addActor(f);
        group_UI.addActor(sprite);

        // Moves the sprite along a curve toward f. The next steps in the sequence start only after
        // this action finishes.
        Action absorb = MyCurveTracerAction.absorb(f, 1000, 5, 100);


        Action check = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                // The x is converted back to map coordinates before reparenting. Reversing these
                // two steps would make the sprite jump by runOverX.
                sprite.setPosition(sprite.getX() + runOverX, sprite.getY());
                rankMap.getGroup(1).addActor(sprite);
                // Coins and items can only be collected after landing in the map, not while flying
                // in the UI layer.
                sprite.setCanEat(true);
                // moveBy with zero duration completes at once, and repeat(-1) restarts it every
                // frame. The sprite therefore drifts by curScorllSpeed - 1.5 per frame, using the
                // value at landing. For example, a speed of 6 gives 4.5 per frame.
                Action flyThingMove = Actions.repeat(-1, Actions.moveBy(curScorllSpeed - 1.5f, 0, 0));
                // After death the scroll drift is not added, so landed sprites stay still while
                // the bobbing below still runs.
                if (!MyRoleSprite.getDead()) {
                    sprite.addAction(flyThingMove);
                }
                f.clear();
                f.remove();
                group_UI.removeActor(f);
                // Returning true ends this step after a single run, so the reparenting happens
                // exactly once.
                return true;
            }
        });

        Action flying1 = Actions.moveBy(0, -60, 0.23f, Interpolation.sineOut);
        Action flying2 = Actions.moveBy(0, 60, 0.23f, Interpolation.sineIn);
        Action flying3 = Actions.moveBy(0, 60, 0.23f, Interpolation.sineOut);
        Action flying4 = Actions.moveBy(0, -60, 0.23f, Interpolation.sineIn);
        // Bobbing loop: down 60, back up 60, up 60, back down 60. The net movement is zero, with a
        // period of 4 × 0.23 = 0.92 s. It runs forever, alongside any scroll drift.
        Action flying = Actions.repeat(-1, Actions.sequence(flying1, flying2, flying3, flying4));


        // Order matters. The sprite bobs only after it has landed and been moved into the map
        // group.
        SequenceAction fly = Actions.sequence(absorb, check, flying);

        sprite.addAction(fly);
    }


    //加载ui粒子特效
    private void initParticleSystem() {
        particle_petbj = new GParticleSystem("UI_chongwubj.p", "particle.pack", 1, 1);
        particle_petbj.setToAdditiveGroup(false);

        bossdeath = new GParticleSystem("bossdeath.p", "particle.pack", 1, 1);
        bossdeath.setToAdditiveGroup(true);
        mountFire1 = new GParticleSystem("vehicle2air.p", "particle.pack", 1, 1);
        mountFire1.setToAdditiveGroup(true);
        mountFire2 = new GParticleSystem("vehicle2air.p", "particle.pack", 1, 1);
        mountFire2.setToAdditiveGroup(true);

        bossjisha = new GParticleSystem("bossjisha1.p", "particle.pack", 1, 1);
        bossjisha.setToAdditiveGroup(true);
        guankashengli = new GParticleSystem("guankashengli1.p", "particle.pack", 1, 1);
        guankashengli.setToAdditiveGroup(true);

        bossjisha2 = new GParticleSystem("bossjisha2.p", "particle.pack", 1, 1);

        guankashengli2 = new GParticleSystem("guankashengli2.p", "particle.pack", 1, 1);


        UI_zhuahuobaoxiang = new GParticleSystem("UI_zhuahuobaoxiang.p", "particle.pack", 1, 1);
        UI_zhuahuobaoxiang.setToAdditiveGroup(true);

        UI_mubiaofenshu = new GParticleSystem("UI_mubiaofenshu.p", "particle.pack", 1, 1);
        UI_mubiaofenshu.setToAdditiveGroup(true);


        particle_bombstar = new GParticleSystem("bombstar.p", "particle.pack", 20, 20);
        particle_bombstar.setToAdditiveGroup(true);

        particle_jump2 = new GParticleSystem("jump2.p", "particle.pack", 10, 10);
        particle_jump2.setToAdditiveGroup(true);

        particle_moveFog = new GParticleSystem("moveFog.p", "particle.pack", 5, 5);
        particle_moveFog.setToAdditiveGroup(true);

        // coinDisappear gets 60 for both counts, the largest here besides dianshiCJ. The counts
        // differ per effect, e.g. missileFog uses 10 and 20.
        particle_coinDisappear = new GParticleSystem("coinDisappear.p", "particle.pack", 60, 60);
        particle_coinDisappear.setToAdditiveGroup(true);


        particle_tread = new GParticleSystem("tread.p", "particle.pack", 20, 20);
        particle_tread.setToAdditiveGroup(true);

        particle_dianshiCJ = new GParticleSystem("dianshiCJ.p", "particle.pack", 80, 80);
        particle_dianshiCJ.setToAdditiveGroup(true);

        particle_misslieLine = new GParticleSystem("misslieLine.p", "particle.pack", 20, 20);
        particle_misslieLine.setToAdditiveGroup(true);


        particle_rush = new GParticleSystem("fly.p", "particle.pack", 1, 1);
        particle_rush.setToAdditiveGroup(true);

        particle_rushx15 = new GParticleSystem("flyx15.p", "particle.pack", 1, 1);
        particle_rushx15.setToAdditiveGroup(true);


        particle_rushx2 = new GParticleSystem("flyx2.p", "particle.pack", 1, 1);
        particle_rushx2.setToAdditiveGroup(true);


        particle_rushS = new GParticleSystem("flyS.p", "particle.pack", 1, 1);
        particle_rushS.setToAdditiveGroup(true);


        particle_magnet = new GParticleSystem("magnet.p", "particle.pack", 1, 1);
        particle_magnet.setToAdditiveGroup(true);


        particle_magnetS = new GParticleSystem("magnetS.p", "particle.pack", 5, 5);
        particle_magnetS.setToAdditiveGroup(true);


        particle_bigx15 = new GParticleSystem("big2x15.p", "particle.pack", 1, 1);
        particle_bigx15.setToAdditiveGroup(true);


        particle_bigx2 = new GParticleSystem("big2x2.p", "particle.pack", 1, 1);
        particle_bigx2.setToAdditiveGroup(true);


        particle_bigS = new GParticleSystem("big2S.p", "particle.pack", 1, 1);
        particle_bigS.setToAdditiveGroup(true);


        particle_shield = new GParticleSystem("shield.p", "particle.pack", 1, 1);
        particle_shield.setToAdditiveGroup(true);


        particle_shieldx15 = new GParticleSystem("shieldx15.p", "particle.pack", 1, 1);
        particle_shieldx15.setToAdditiveGroup(true);


        particle_shieldx2 = new GParticleSystem("shieldx2.p", "particle.pack", 1, 1);
        particle_shieldx2.setToAdditiveGroup(true);


        particle_shieldS = new GParticleSystem("shieldS.p", "particle.pack", 1, 1);
        particle_shieldS.setToAdditiveGroup(true);

        particle_shieldClear = new GParticleSystem("shieldClear.p", "particle.pack", 1, 1);
        particle_shieldClear.setToAdditiveGroup(true);

        particle_eatItem = new GParticleSystem("eatItem.p", "particle.pack", 10, 10);
        particle_eatItem.setToAdditiveGroup(true);

        particle_space = new GParticleSystem("space.p", "particle.pack", 3, 3);
        particle_space.setToAdditiveGroup(true);

        particle_space1 = new GParticleSystem("space1.p", "particle.pack", 1, 1);

        particle1 = new GParticleSystem("missileFog.p", "particle.pack", 10, 20);

        particle1.setToAdditiveGroup(true);

        particle_speed = new GParticleSystem("speed.p", "particle.pack", 1, 1);

        paopao = new GParticleSystem("paopao.p", "particle.pack", 10, 10);
        paopao.setToAdditiveGroup(true);

        // This file and the ones loaded from "PK_quanL.px" and "UI_huafei_*.px" use the ".px"
        // extension, unlike the others, which use ".p".
        rankOverHole = new GParticleSystem("blackholeOver.px", "particle.pack", 1, 1);

        rankOverHole.setToAdditiveGroup(true);

        bossbeijizhong = new GParticleSystem("bossbeijizhong.p", "particle.pack", 5, 5);
        bossbeijizhong.setToAdditiveGroup(true);

        bossfangjineng = new GParticleSystem("bossfangjineng.p", "particle.pack", 1, 1);
        bossfangjineng.setToAdditiveGroup(true);


        //进入技能动画
        bossskill011 = new GParticleSystem("bossskill011.p", "particle.pack", 1, 1);
        bossskill011.setToAdditiveGroup(true);
        bossskill022 = new GParticleSystem("bossskill022.p", "particle.pack", 1, 1);
        bossskill022.setToAdditiveGroup(true);
        bossskill033 = new GParticleSystem("bossskill033.p", "particle.pack", 1, 1);
        bossskill033.setToAdditiveGroup(true);
        bossskill044 = new GParticleSystem("bossskill044.p", "particle.pack", 1, 1);
        bossskill044.setToAdditiveGroup(true);
        bossskill055 = new GParticleSystem("bossskill055.p", "particle.pack", 1, 1);
        bossskill055.setToAdditiveGroup(true);
        bossskill066 = new GParticleSystem("bossskill066.p", "particle.pack", 1, 1);
        bossskill066.setToAdditiveGroup(true);
        bossskill077 = new GParticleSystem("bossskill077.p", "particle.pack", 1, 1);
        bossskill077.setToAdditiveGroup(true);
        bossskill088 = new GParticleSystem("bossskill088.p", "particle.pack", 1, 1);
        bossskill088.setToAdditiveGroup(true);

        //boss技能效果
        Ultramanchidaojv = new GParticleSystem("Ultramanchidaojv.p", "particle.pack", 1, 1);
        Ultramanchidaojv.setToAdditiveGroup(true);
        Ultramandianqiu = new GParticleSystem("Ultramandianqiu.p", "particle.pack", 12, 12);
        Ultramandianqiu.setToAdditiveGroup(true);

        Ultramanguangxian = new GParticleSystem("Ultramanguangxian.p", "particle.pack", 1, 1);
        Ultramanguangxian.setToAdditiveGroup(true);

        bossItem = new GParticleSystem("daoju1.p", "particle.pack", 5, 5);
        bossItem.setToAdditiveGroup(true);

        countdown = new GParticleSystem("countdown.p", "particle.pack", 1, 1);
        countdown1 = new GParticleSystem("countdown1.p", "particle.pack", 1, 1);
        countdown1.setToAdditiveGroup(true);

        ui_missiontext = new GParticleSystem("ui_missiontext.p", "particle.pack", 3, 3);
        ui_missiontext.setToAdditiveGroup(true);

        ui_libao2 = new GParticleSystem("ui_libao2.p", "particle.pack", 1, 1);
        ui_libao2.setToAdditiveGroup(true);

        ui_score = new GParticleSystem("ui_score.p", "particle.pack", 1, 1);


        zhuaHuoBaoXiang = new GParticleSystem("ZhuaHuoBaoXiang.p", "particle.pack", 1, 1);
        pk_quanL = new GParticleSystem("PK_quanL.px", "particle.pack", 1, 1);
        pk_JieSuan = new GParticleSystem("PK_JieSuan.p", "particle.pack", 1, 1);
        liBao_GouMaiFuHuo = new GParticleSystem("LiBao_GouMaiFuHuo.p", "particle.pack", 1, 1);

        chaozhilibao2 = new GParticleSystem("chaozhilibao2.p", "particle.pack", 1, 1);
        chaozhilibao2.setToAdditiveGroup(true);

        chongcianniu = new GParticleSystem("anniu_chongci.p", "particle.pack", 1, 1);

        //复活动画
        ui_FuHuoAnNiu = new GParticleSystem("UI_FuHuoAnNiu.p", "particle.pack", 1, 1);
        //角色加成特效
        particle_roleBigS = new GParticleSystem("big2S_Red.p", "particle.pack", 1, 1);
        particle_roleBigS.setToAdditiveGroup(true);
        particle_roleBigx2 = new GParticleSystem("big2x2_RED.p", "particle.pack", 1, 1);
        particle_roleBigx2.setToAdditiveGroup(true);
        particle_roleBigx15 = new GParticleSystem("big2x15_RED.p", "particle.pack", 1, 1);
        particle_roleBigx15.setToAdditiveGroup(true);

        particle_roleSpace = new GParticleSystem("space_BLUE.p", "particle.pack", 1, 1);
        particle_roleSpace.setToAdditiveGroup(true);
        beidongjineng = new GParticleSystem("beidongjineng.p", "particle.pack", 1, 1);
        beidongjineng.setToAdditiveGroup(true);

        //界面宝箱动画
        ui_BaoXiang = new GParticleSystem("UI_JieMianXiuGai_BaoXiang.p", "particle.pack", 1, 1);
        ui_BaoXiang.setToAdditiveGroup(true);
        ui_JianTou = new GParticleSystem("UI_JieMianXiuGai_JianTou.p", "particle.pack", 1, 1);

        boxopen_s = new GParticleSystem("boxopen_s.p", "particle.pack", 1, 1);
        boxopen_s.setToAdditiveGroup(true);

        get1000 = new GParticleSystem("get1k.p", "particle.pack", 1, 1);

        ui_huafei_jia1 = new GParticleSystem("UI_huafei_jia1.px", "particle.pack", 1, 1);

        ui_huafei_jia2 = new GParticleSystem("UI_huafei_jia2.px", "particle.pack", 1, 1);

        ui_huafei_jia5 = new GParticleSystem("UI_huafei_jia5.px", "particle.pack", 1, 1);

        ui_huafei_jia10 = new GParticleSystem("UI_huafei_jia10.px", "particle.pack", 1, 1);
        //花费界面背景光效//
        ui_huafei_light = new GParticleSystem("UI_huafei_light.px", "particle.pack", 1, 1);
        ui_huafei_light.setToAdditiveGroup(true);
    }

    /**
     * Drops references to the particle systems so they can be released. The static fields are
     * cleared too, so code reading them afterwards, such as in flyThing callers, sees null until
     * initParticleSystem runs again.
     */
    private void clearParticle() {
        ui_BaoXiang = null;
        ui_JianTou = null;
        particle_petbj = null;
        bossdeath = null;
        mountFire1 = null;
        mountFire2 = null;
        bossjisha = null;
        guankashengli = null;
        bossjisha2 = null;
        guankashengli2 = null;
        UI_zhuahuobaoxiang = null;
        UI_mubiaofenshu = null;
        particle_bombstar = null;
        particle_jump2 = null;
        particle_moveFog = null;
        particle_coinDisappear = null;
        particle_tread = null;
        particle_dianshiCJ = null;
        particle_misslieLine = null;
        particle_rush = null;
        particle_rushx15 = null;
        particle_rushx2 = null;
        particle_rushS = null;
        particle_magnet = null;
        particle_magnetS = null;
        particle_bigx15 = null;
        particle_bigx2 = null;
        particle_bigS = null;
        particle_shield = null;
        particle_shieldx15 = null;
        particle_shieldx2 = null;
        particle_shieldS = null;
        particle_shieldClear = null;
        particle_eatItem = null;
        particle_space = null;
        particle_space1 = null;
        particle1 = null;
        particle_speed = null;
        paopao = null;
        rankOverHole = null;

        bossbeijizhong = null;
        bossfangjineng = null;
        bossskill011 = null;
        bossskill022 = null;
        bossskill033 = null;
        bossskill044 = null;
        bossskill055 = null;
        bossskill066 = null;
        bossskill077 = null;
        bossskill088 = null;
        Ultramanchidaojv = null;
        Ultramandianqiu = null;
        Ultramanguangxian = null;
        bossItem = null;
        countdown = null;
        countdown1 = null;
        ui_missiontext = null;

        ui_libao2 = null;
        ui_score = null;

        zhuaHuoBaoXiang = null;
        pk_quanL = null;
        pk_JieSuan = null;
        liBao_GouMaiFuHuo = null;


        chaozhilibao2 = null;
        // eatItem and chidaojv are sprites that initParticleSystem does not create. They are still
        // cleared here with the rest.
        eatItem = null;
        chidaojv = null;


        chongcianniu = null;

        particle_roleBigS = null;
        particle_roleBigx2 = null;
        particle_roleBigx15 = null;
        particle_roleSpace = null;
        beidongjineng = null;
    }


}
