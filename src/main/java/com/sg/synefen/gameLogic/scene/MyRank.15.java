package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyMap;
import com.sg.synefen.gameLogic.MyPetSprite;
import com.sg.synefen.gameLogic.MyPoolSprite;

public class MyRank extends GScreen {
    private GGroupEx mengbanEx;
    public static MyMap rankMap;
    public static float curScorllSpeed;
    private static float tempRankScorllSpeed;
    public static int rankStatus;

    public static TextureAtlas mapObjectsAtlas;

    private MyImage bossHpBar, bossHpBase;
    public static MyPetSprite boss;
    public static boolean appearBaoXiang = false;
    public static MyData.Task task;

    private static boolean goldFrequently = false;
    public static boolean enemyKillIncrement = false;//敌人击杀增加
    public static int showScoreNum = 0;

    public static boolean isWishRush = false;

    private GGroupEx group_cg;
    private byte isRoleSkillBegin;

    private boolean tempPetIsTake;
    private boolean tempMountIsTake;
    private int tempWishMountId;
    private int tempWishMountLev;
    private int tempWishPetId;
    private int tempWishRoleId;
    private int tempWishRoleLev;

    boolean is = true;
    int[] bossId;
    private int roleRelay = 0;//愿望  角色接力
    private int deathFly = 0;//愿望 死亡飞行

    private boolean isChangeGold = false;
    private int DoubleGold = 1;
    private boolean isChangePet = false;//是否切换宠物
    private boolean isChangeMount = false;//是否切换坐骑
    private boolean isChangeRole = false;//是否切换角色

    private int rushDistance = 0;

    private int hongbaoIndex = 1;

    /**
     * Applies one wish before the run starts. Cases that swap pet, mount or role first save the
     * player's own choice into the temp fields, so clearOpenWish can put it back afterwards.
     */
    private void initOpenWish(MyData.Wish wish) {
        switch (wish.getId()) {
            case 1://角色接力
                roleRelay = 1;
                break;
            case 2://死亡飞行
                deathFly = 1;
                break;
            case 3:
                isChangeGold = true;
                break;
            case 4://切换宠物
                tempWishPetId = MyData.gameData.getPetSelectId();
                tempPetIsTake = MyData.gameData.isTakePet();
                // Pet 8 is forced and set as taken even if the player had no pet out. The old
                // values saved above are restored in clearOpenWish.
                MyData.gameData.setPetSelectId(8);
                MyData.gameData.setTakePet(true);
                isChangePet = true;
                break;
            case 5://切换坐骑
                tempWishMountId = MyData.gameData.getMountSelectId();
                // Only mount 1's level is saved. clearOpenWish writes it back to mount 1, because
                // the selected mount is still 1 at that point.
                tempWishMountLev = MyData.gameData.getMountLev_1();
                tempMountIsTake = MyData.gameData.isTakeMount();
                MyData.gameData.setMountSelectId(1);
                MyData.gameData.setMountLev_1(35);
                MyData.gameData.setTakeMount(true);
                isChangeMount = true;
                break;
            case 6://切换坐骑
                tempWishMountId = MyData.gameData.getMountSelectId();
                // Same as case 5 but for mount 2 at level 50. The saved level belongs to mount 2,
                // not to the player's own mount.
                tempWishMountLev = MyData.gameData.getMountLev_2();
                tempMountIsTake = MyData.gameData.isTakeMount();
                MyData.gameData.setMountSelectId(2);
                MyData.gameData.setMountLev_2(50);
                MyData.gameData.setTakeMount(true);
                isChangeMount = true;
                break;
            case 7://修改角色等级
                tempWishRoleId = MyData.gameData.getRoleSelectId();
                // Role 1 is forced to level 35. Its real level is saved so clearOpenWish can
                // restore it through the role that is still selected then.
                tempWishRoleLev = MyData.gameData.getRoleLev_1();
                MyData.gameData.setRoleSelectId(1);
                MyData.gameData.setRoleLev_1(35);
                isChangeRole = true;
                break;
            case 8://修改角色等级
                tempWishRoleId = MyData.gameData.getRoleSelectId();
                tempWishRoleLev = MyData.gameData.getRoleLev_2();
                MyData.gameData.setRoleSelectId(2);
                MyData.gameData.setRoleLev_2(50);
                isChangeRole = true;
                break;
            case 9://切换宠物
                tempWishPetId = MyData.gameData.getPetSelectId();
                tempPetIsTake = MyData.gameData.isTakePet();
                MyData.gameData.setPetSelectId(9);
                MyData.gameData.setTakePet(true);
                isChangePet = true;
                break;
            case 10:
                DoubleGold = 2;
                break;
            case 11:
                goldFrequently = true;
                break;
            case 12:
                enemyKillIncrement = true;
                break;
            case 13:
                showScoreNum = 5;
                break;
            case 14:
                showScoreNum = 10;
                break;
            case 15:
                showScoreNum = 15;
                break;
            case 16:
                showScoreNum = 20;
                break;
            // The rush distances all end in 75, matching the open-fly path in playGame, which sets
            // its length minus 25. For example, a 200 length gives 175.
            case 17:
                rushDistance = 175;
                isWishRush = true;
                break;
            case 18:
                rushDistance = 375;
                isWishRush = true;
                break;
            case 19:
                rushDistance = 575;
                isWishRush = true;
                break;
            case 20:
                rushDistance = 775;
                isWishRush = true;
                break;
            case 21:
                rushDistance = 975;
                isWishRush = true;
                break;
            case 22:
                rushDistance = 1475;
                isWishRush = true;
                break;
            case 23:
                rushDistance = 1975;
                isWishRush = true;
                break;
            case 24:
                rushDistance = 2475;
                isWishRush = true;
                break;
            case 25:
                rushDistance = 2975;
                isWishRush = true;
                break;

            // Combined wish: a 375 rush plus role relay plus death flight, all at once.
            case 26:
                rushDistance = 375;
                isWishRush = true;
                roleRelay = 1;
                deathFly = 1;
                break;
        }
    }

    //清空愿望
    private void clearOpenWish(boolean isRemoveRoleAnimation) {
        // Unloading must happen before the selections are restored. unLoadAnimatiomRole picks the
        // animation from the role and mount that are selected right now, which are still the wish
        // ones.
        if (isRemoveRoleAnimation) {
            unLoadAnimatiomRole();
        }

        isRoleSkillBegin = 0;
        roleRelay = 0;
        deathFly = 0;
        isChangeGold = false;
        DoubleGold = 1;
        goldFrequently = false;
        enemyKillIncrement = false;
        showScoreNum = 0;
        rushDistance = 0;
        isWishRush = false;
        if (isChangePet) {
            MyData.gameData.setPetSelectId(tempWishPetId);
            MyData.gameData.setTakePet(tempPetIsTake);
            isChangePet = false;
        }

        // The level is written back by the mount that is still selected, which is the wish mount.
        // Only then is the player's own mount id restored.
        if (isChangeMount) {
            switch (MyData.gameData.getMountSelectId()) {
                case 1:
                    MyData.gameData.setMountLev_1(tempWishMountLev);
                    break;
                case 2:
                    MyData.gameData.setMountLev_2(tempWishMountLev);
                    break;
            }
            MyData.gameData.setMountSelectId(tempWishMountId);
            MyData.gameData.setTakeMount(tempMountIsTake);
            isChangeMount = false;
        }

        // Role ids 1 to 4 restore the matching level field. Any other id restores only the
        // selected role id.
        if (isChangeRole || roleRelay == 3) {
            switch (MyData.gameData.getRoleSelectId()) {
                case 1:
                    MyData.gameData.setRoleLev_1(tempWishRoleLev);
                    break;
                case 2:
                    MyData.gameData.setRoleLev_2(tempWishRoleLev);
                    break;
                case 3:
                    MyData.gameData.setRoleLev_3(tempWishRoleLev);
                    break;
                case 4:
                    MyData.gameData.setRoleLev_4(tempWishRoleLev);
                    break;
            }
            MyData.gameData.setRoleSelectId(tempWishRoleId);
            isChangeRole = false;
        }
    }

    /**
     * Unloads the animation pack for the current role. It uses the mounted variant when a mount is
     * taken and the plain role pack otherwise. Ids outside the listed cases unload nothing.
     */
    private void unLoadAnimatiomRole() {
        switch (MyData.gameData.getRoleSelectId()) {
            case 0:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            GAnimationManager.unload("mebiusvehicle1");
                            break;
                        case 1:
                            GAnimationManager.unload("mebiusvehicle2");
                            break;
                        case 2:
                            GAnimationManager.unload("mebiuslion");
                            break;
                        case 3:
                            GAnimationManager.unload("mebiusbaozi");
                            break;
                    }
                } else
                    GAnimationManager.unload("mebius");
                break;
            case 1:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            GAnimationManager.unload("vehicle1");
                            break;
                        case 1:
                            GAnimationManager.unload("vehicle2");
                            break;
                        case 2:
                            GAnimationManager.unload("lion");
                            break;
                        case 3:
                            GAnimationManager.unload("zerobaozi");
                            break;
                    }
                } else
                    GAnimationManager.unload("zero");
                break;
            case 2:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            GAnimationManager.unload("belialvehicle1");
                            break;
                        case 1:
                            GAnimationManager.unload("belialvehicle2");
                            break;
                        case 2:
                            GAnimationManager.unload("beliallion");
                            break;
                        case 3:
                            GAnimationManager.unload("belialbaozi");
                            break;
                    }
                } else
                    GAnimationManager.unload("belial");
                break;
            case 3:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            GAnimationManager.unload("princessvehicle1");
                            break;
                        case 1:
                            GAnimationManager.unload("princessvehicle2");
                            break;
                        case 2:
                            GAnimationManager.unload("princesslion");
                            break;
                        case 3:
                            GAnimationManager.unload("princessbaozi");
                            break;
                    }
                } else
                    GAnimationManager.unload("princess");
                break;
            case 4:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            GAnimationManager.unload("Gingavehicle1");
                            break;
                        case 1:
                            GAnimationManager.unload("Gingavehicle2");
                            break;
                        case 2:
                            GAnimationManager.unload("Gingalion");
                            break;
                        case 3:
                            GAnimationManager.unload("gingabaozi");
                            break;
                    }
                } else
                    GAnimationManager.unload("Ginga");
                break;
        }
    }

    //愿望起跳
    private void runOpenRush() {
        eatItem_rush(3);
    }

    /**
     * Opening cut-in. Eleven 80-wide tiles cover x 0 to 880. The banner slides in to x 400, holds
     * for 1 second, then slides off to x 1000.
     */
    private void initCG() {
        rankStatus = 0;
        group_cg = new GGroupEx();

        for (int i = 0; i < 11; i++) {
            MyImage cgbg = new MyImage(mapObjectsAtlas.findRegion("083"), i * 80, 150, 0);
            group_cg.addActor(cgbg);
        }
        MyPoolSprite cg = MyPoolSprite.getInstance("mapObjects", "82t", 0, 240, null, 59, false);
        cg.addAction(Actions.sequence(Actions.moveTo(400, 240, 0.5f, Interpolation.pow3Out), Actions.delay(1), Actions.moveTo(1000, 240, 0.5f, Interpolation.pow3Out)));
        group_cg.addActor(cg);
        GStage.addToLayer(GLayer.ui, group_cg);
        // 添加粒子
        GParticleSystem cgParticle = new GParticleSystem("cg.p", "particle.pack", 5, 20);
        // Emitted at the banner's resting x of 400, plus 24.
        cgParticle.create(400 + 24, 240);

        group_cg.addActor(MyLoadAssets.tips());
    }

    /**
     * Builds the level once the cut-in ends. The ui layer is cleared first so the cut-in actors do
     * not stay on screen.
     */
    private void initCgToRank() {
        GStage.clearLayer(GLayer.ui);
        group_cg.free();

        initRank();
        initMapBG();

        mengbanEx = new GGroupEx();
        GStage.addToLayer(GLayer.map, mengbanEx);

        rankMap = new MyMap();
        // Keeps the scroll speed as it is once the map has been created.
        tempRankScorllSpeed = curScorllSpeed;
        GStage.addToLayer(GLayer.map, rankMap);

        // A wish applies only outside the teaching run, and only for its own mode. The ranked wish
        // goes with mode 1 and the challenge wish with mode 2.
        if (MyMainMenu.wishRank != null && !MyMainMenu.isTeach && MyMainMenu.modelType == 1) {
            initOpenWish(MyMainMenu.wishRank);
        } else if (MyMainMenu.wishChall != null && !MyMainMenu.isTeach && MyMainMenu.modelType == 2) {
            initOpenWish(MyMainMenu.wishChall);
        }

        // Runs after the wish setup. Both paths write the same role temp fields and isChangeRole.
        initTryChaseHongBaoRole();
        initUI();

        playGame();
    }

    //初始化 体验追随红包
    private void initTryChaseHongBaoRole() {
        // One-shot: the flag is cleared at once, so the trial role applies to this run only. The
        // roles get fixed levels 35, 50, 60 and 80, and the old id and level are kept for
        // clearOpenWish.
        if (MyMainMenu.isChaseHongbaoTry) {
            MyMainMenu.isChaseHongbaoTry = false;

            switch (MyMainMenu.tryRoleID) {
                case 1:
                    tempWishRoleId = MyData.gameData.getRoleSelectId();
                    tempWishRoleLev = MyData.gameData.getRoleLev_1();
                    MyData.gameData.setRoleSelectId(1);
                    MyData.gameData.setRoleLev_1(35);
                    isChangeRole = true;
                    break;
                case 2:
                    tempWishRoleId = MyData.gameData.getRoleSelectId();
                    tempWishRoleLev = MyData.gameData.getRoleLev_2();
                    MyData.gameData.setRoleSelectId(2);
                    MyData.gameData.setRoleLev_2(50);
                    isChangeRole = true;
                    break;
                case 3:
                    tempWishRoleId = MyData.gameData.getRoleSelectId();
                    tempWishRoleLev = MyData.gameData.getRoleLev_3();
                    MyData.gameData.setRoleSelectId(3);
                    MyData.gameData.setRoleLev_3(60);
                    isChangeRole = true;
                    break;
                case 4:
                    tempWishRoleId = MyData.gameData.getRoleSelectId();
                    tempWishRoleLev = MyData.gameData.getRoleLev_4();
                    MyData.gameData.setRoleSelectId(4);
                    MyData.gameData.setRoleLev_4(80);
                    isChangeRole = true;
                    break;
            }
        }
    }

    /**
     * Everything must be created before the rush starts and before item effects run.
     */
    private void playGame() {
        initMap();
        initRole(true);
        initBoss();
        initBossEndLess();
        initPet();
        initBaoXiang();

        // A wish rush takes priority over open fly. Open fly only runs when no wish rush was set.
        if (isWishRush) {
            runOpenRush();
        } else if (MyData.gameData.isOpenFly()) {
            // Example: an open-fly length of 400 gives a rushDistance of 375.
            rushDistance = MyData.gameData.getOpenFlyLength() - 25;
            isWishRush = true;
            eatItem_rush(3);
        }

        runItemBegin();

        // Task type 10 is judged right away in mode 1, but only when neither a mount nor a pet is
        // taken.
        if (MyMainMenu.modelType == 1 && !MyData.gameData.isTakeMount() && !MyData.gameData.isTakePet() && task.getType() == 10) {
            judgeTask(task);
        }

        addRoleAddition();
        // The wish is cleared once its title is shown, so it lasts for a single run.
        if (MyMainMenu.modelType == 1 && MyMainMenu.wishRank != null) {
            addItemTitle(0, null);
            MyMainMenu.wishRank = null;
        } else if (MyMainMenu.modelType == 2 && MyMainMenu.wishChall != null) {
            addItemTitle(0, null);
            MyMainMenu.wishChall = null;
        }
        GSound.playSound("guankakaishi.ogg");
    }

    //初始化挑战boss
    private void initBossEndLess() {
        // Endless boss mode picks a random boss. The index must stay within 0 to 11, because it
        // selects both the animation pack name and the bossId entry.
        if (MyMainMenu.isBossEedless) {
            int bossRand = GTools.getRandom(0, 11);

            // This table runs parallel to the switch below: entry i goes with case i.
            bossId = new int[]{
                    6, 4, 2,
                    3, 5, 9,
                    0, 1, 93,
                    105, 99, 111};
            String ap = null;
            switch (bossRand) {
                case 0:
                    ap = "tama";
                    break;
                case 1:
                    ap = "jieluoni";
                    break;
                case 2:
                    ap = "dijiarugu";
                    break;
                case 3:
                    ap = "yinsaiketasi";
                    break;
                case 4:
                    ap = "luobeilage";
                    break;
                case 5:
                    ap = "hundunjinghua";
                    break;
                case 6:
                    ap = "yaligaila";
                    break;
                case 7:
                    ap = "kuluonuomu";
                    break;
                case 8:
                    ap = "badun";
                    break;
                case 9:
                    ap = "jiazuote";
                    break;
                case 10:
                    ap = "geerzan";
                    break;
                case 11:
                    ap = "zuoge";
                    break;
            }
            GAnimationManager.load(ap);
            boss = new MyPetSprite(true, ap, "move", (byte) 2, bossId[bossRand]);
            boss.setScale(1.5f);
            GStage.addToLayer(GLayer.sprite, boss);
        }
    }

    private void initBoss() {
        if (MyMainMenu.modelType == 1) {
            // A boss appears only on every fifth rank. The rank maps to index rankId / 5 - 1, so
            // rank 10 gives index 1, which is "jieluoni" with boss id 4. Ranks 5 to 60 cover
            // indices 0 to 11.
            if (MyMainMenu.rankId % 5 == 0) {
                bossId = new int[]{
                        6, 4, 2,
                        3, 5, 9,
                        0, 1, 93,
                        105, 99, 111};
                String ap = null;
                switch (MyMainMenu.rankId / 5 - 1) {
                    case 0:
                        ap = "tama";
                        break;
                    case 1:
                        ap = "jieluoni";
                        break;
                    case 2:
                        ap = "dijiarugu";
                        break;
                    case 3:
                        ap = "yinsaiketasi";
                        break;
                    case 4:
                        ap = "luobeilage";
                        break;
                    case 5:
                        ap = "hundunjinghua";
                        break;
                    case 6:
                        ap = "yaligaila";
                        break;
                    case 7:
                        ap = "kuluonuomu";
                        break;
                    case 8:
                        ap = "badun";
                        break;
                    case 9:
                        ap = "jiazuote";
                        break;
                    case 10:
                        ap = "geerzan";
                        break;
                    case 11:
                        ap = "zuoge";
                        break;
                }
                GAnimationManager.load(ap);
                boss = new MyPetSprite(ap, "move", (byte) 2, bossId[MyMainMenu.rankId / 5 - 1]);
                boss.setScale(1.5f);
                GStage.addToLayer(GLayer.sprite, boss);
            }
        }
    }

    private MyImage bxiImage;

    private void initBaoXiang() {
        if (MyMainMenu.modelType == 1) {
            // The chest icon is shown only for task type 8 in mode 1.
            if (task.getType() == 8) {
                GAnimationManager.load("baoxiang");
                bxiImage = new MyImage(mapObjectsAtlas.findRegion("baoxiang 0"), 600 - 34, 8, 0);
                GStage.addToLayer(GLayer.ui, bxiImage);
            }
        }
    }

    /**
     * Counts up once per call. At 1000 it drops to 0, which stops the counting and spawns a red
     * packet. The pickup action later sets it back to 1, so there are 999 calls between packets.
     */
    private void runHongBao() {
        if (hongbaoIndex > 0) {
            hongbaoIndex++;
        }
        if (hongbaoIndex == 1000) {
            hongbaoIndex = 0;
            initHongBao();
        }
    }

    private void initHongBao() {
        // Spawns nothing unless the chase mode is active. In that case the counter stays at 0 and
        // no new packet is timed.
        if (MyMainMenu.isChaseHongbao) {
            GAnimationManager.load("hongbao");
            final MyPetSprite hongBao = new MyPetSprite("hongbao", "move", (byte) 2);
            hongBao.setPosition(800, 68);
            GStage.addToLayer(GLayer.sprite, hongBao);

            hongBao.changeAnimation(hongBao.getAnimationPack(), "jump_up");
            appearBaoXiang = true;

            // The path is 510 left over 20 seconds. Then three times it lunges 300 right in 2
            // seconds and drifts 300 back in 12 seconds. After that it removes itself.
            Action moveAction1 = Actions.moveBy(-510, 0, 20);
            Action moveAx1 = Actions.moveBy(300, 0, 2, Interpolation.pow3Out);
            Action moveAx2 = Actions.moveBy(-300, 0, 12);
            Action moveAxx = Actions.repeat(3, Actions.sequence(moveAx1, moveAx2));

            Action caiHongBao = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    // Restarting the counter at 1 times the next packet.
                    hongbaoIndex = 1;
                    GStage.removeActor(GLayer.sprite, hongBao);
                    hongBao.free();
                    return true;
                }
            });
            Action moveAx3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    // This runs as a separate, endless action. Every 5 seconds there is a 50%
                    // chance of a drop.
                    if (Math.random() > 0.5) {
                        addBossHongbao(hongBao, 0);
                    }
                    return true;
                }
            });
            Action moveAx4 = Actions.delay(5);
            hongBao.addAction(Actions.sequence(moveAction1, moveAxx, caiHongBao));
            hongBao.addAction(Actions.repeat(-1, Actions.sequence(moveAx3, moveAx4)));
        }
    }

    private void runBoss() {
        // The health bars follow the boss each frame. They sit 1.5 boss heights below its y, and
        // are moved only once both images exist.
        if (boss != null) {
            if (bossHpBar != null && bossHpBase != null) {
                bossHpBar.setPosition(boss.getX(), boss.getY() - boss.getHeight() * 1.5f);
                bossHpBase.setPosition(boss.getX(), boss.getY() - boss.getHeight() * 1.5f);
            }
        }
    }
}
