package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyMap;
import com.sg.synefen.gameLogic.MyPoolImage;
import com.sg.synefen.gameLogic.MyPoolSprite;
import com.sg.synefen.gameLogic.MyRoleSprite;
import com.sg.synefen.gameLogic.MyTrackAction;
import java.util.Comparator;

public class MyRank extends GScreen {

    private GParticleSystem particle_dianshiCJ;

    public static GEffectGroup group_particle1_Role;// 角色粒子层
    public static GEffectGroup group_move;// 移动粒子层

    public static GGroupEx group_UI;

    public static MyMap rankMap;
    public static MyData.Task task;

    public static int score = 0;

    public static float curScorllSpeed;

    public static float itemTime_magnet = 0;
    private static GParticleSystem particle_magnet;
    private static GParticleSystem particle_magnetS;
    private static GParticleSprite magnet;
    private static GParticleSprite magnetS;
    private static boolean isRushEatMagnet = false;

    public static float itemTime_big = 0;
    private static GParticleSystem particle_bigx2, particle_bigx15, particle_bigS;
    private static GParticleSystem particle_roleBigx2, particle_roleBigx15, particle_roleBigS;
    public static GParticleSprite big, bigS;
    private static int roleIdPlay;
    private static boolean isRushEatBig = false;

    public static float itemTime_changeGold = 0;
    private boolean isChangeGold = false;
    private static boolean isRushEatChangeGold = false;

    public static boolean item_isShield = false;
    private static GParticleSystem particle_shield, particle_shieldx2, particle_shieldx15;
    private static GParticleSystem particle_shieldS;
    public static GParticleSprite shield, shieldS;
    public static GParticleSprite shieldClear;
    private GParticleSystem particle_shieldClear;

    private static GParticleSystem particle_rushx2, particle_rushx15;
    public static GParticleSprite rush;
    public static float itemTime_rush = 0;

    public static int showScoreNum = 0;

    public static int questFinishNum;
    public static GParticleSystem get1000;

    public static MyRoleSprite role;// 玩家

    public static GParticleSystem particle_tread;

    public static float runOverX;
    public static float invincibleTime;

    /**
     * Sweeps the map layers around the role. Pickups are pulled in or collected, obstacles are
     * crushed, and layer 2 objects entering the 0..1100 band are promoted to layer 0. f enables
     * absorbing flag 2 items, and isReBegin cancels their tracks.
     */
    private static void clearScreen(boolean f, boolean isReBegin) {
        int i;
        // UI 层上标记为 15 的对象回收
        if (MyMainMenu.modelType == 1 && (MyMainMenu.rankId % 5 == 0)) {
            for (i = 0; i < group_UI.getChildren().size; i++) {
                Actor actor = group_UI.getChildren().get(i);
                if (actor instanceof MyPoolSprite) {
                    float x1, y1, w1, h1, x2, y2, w2, h2;
                    x1 = 0;
                    y1 = 0;
                    w1 = 1696;
                    h1 = 480;
                    x2 = ((MyPoolSprite) actor).getX() + ((MyPoolSprite) actor).getArea(0);
                    y2 = actor.getY() + ((MyPoolSprite) actor).getArea(1);
                    w2 = ((MyPoolSprite) actor).getArea(2);
                    h2 = ((MyPoolSprite) actor).getArea(3);
                    if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                        switch (((MyPoolSprite) actor).getFlag()) {
                            case 15:
                                ((MyPoolSprite) actor).free();
                                // free() takes the sprite off group_UI, so the index is stepped
                                // back to avoid skipping the next child.
                                i--;
                                break;
                        }
                    }
                }
            }
        }

        SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();
        for (i = 0; i < children.size; i++) {
            MyPoolSprite s = (MyPoolSprite) children.get(i);
            float x1, y1, w1, h1, x2, y2, w2, h2;
            x2 = rankMap.getX() + s.getX() + s.getArea(0);
            // Objects whose left edge is past 948 in screen space are skipped before any hit test.
            // The same cutoff is used in every scan.
            if (x2 > 948) {
                continue;
            }
            y2 = s.getY() + s.getArea(1);
            w2 = s.getArea(2);
            h2 = s.getArea(3);

            x1 = role.getX();
            y1 = 0;
            w1 = (float) (400 + curScorllSpeed * 60);
            h1 = 480;

            if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                switch (s.getFlag()) {
                    case 2:
                        // Flag 2 is tested first against the wider box, whose width grows with
                        // scroll speed (speed 5 gives 400 + 300 = 700). The absorb and clear
                        // checks then narrow it to 400.
                        w1 = 400;
                        // The absorb is only added when the sprite has no actions, so a sprite
                        // already flying toward the role is not given a second track.
                        if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2) && f && s.getActions().size == 0) {
                            Action a = MyTrackAction.absorb(role, 1200, true);
                            s.addAction(a);
                        }
                        if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2) && isReBegin) {
                            s.clearActions();
                        }
                        continue;
                    case 3:
                        role.judgeTask(4);
                        break;
                    case 4:
                        role.judgeTask(4);
                    // Flag 4 falls through on purpose: it counts toward task 4 like flag 3, then
                    // is recycled here without flying or scoring.
                    case 5:
                        if (!MyData.gameData.isFluency()) {
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX,
                                    s.getY() - s.getHeight() / 2, group_move);
                        }
                        s.free();
                        s.clear();
                        // Removing the current child shifts the rest down, so the index is stepped
                        // back to visit the element that moved into this slot.
                        i--;
                        continue;
                    case 6:
                    case 15:
                        if (!MyData.gameData.isFluency()) {
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX,
                                    s.getY() - s.getHeight() / 2, group_move);
                        }
                        if (s.getFlag() == 6 && MyMainMenu.modelType == 1 && task.getType() == 7) {
                            judgeTask(task);
                        }
                        if (s.getFlag() == 6 && MyData.gameData.isInterceptMissile()) {
                            // The intercept bonus is divided by the same factor the score
                            // percentage multiplies by elsewhere. For example, 1000 with a 20%
                            // percent and 0 showScoreNum adds 1000 / 1.2 = 833.
                            score += (int) (MyData.gameData.getInterceptMissileNum()
                                    / (1.0f + (MyData.gameData.getScorePercent() + showScoreNum) / 100.0f));
                            get1000.create(108, 34, group_UI);
                        }
                        s.free();
                        s.clear();
                        i--;
                        continue;
                    case 12:
                    case 13:
                        break;
                    default:
                        continue;
                }
                // 标记 3、12、13 的对象飞出并计分
                flyThing(s, -20 + 780);
                if (!MyData.gameData.isFluency()) {
                    particle_tread.create(s.getX() + rankMap.getX() + runOverX,
                            s.getY() - s.getHeight() / 2, group_move);
                }
                MyRoleSprite.addScoreNumber(s, -runOverX);
                s.free();
                s.clear();
                i--;
            }
        }

        // 第0层标记为 1 的对象回收
        children = rankMap.getGroup(0).getChildren();
        for (i = 0; i < children.size; i++) {
            MyPoolImage s = (MyPoolImage) children.get(i);
            float x1, y1, w1, h1, x2, y2, w2, h2;
            x2 = rankMap.getX() + s.getX() + s.getArea(0);
            if (x2 > 948) {
                continue;
            }
            y2 = s.getY() + s.getArea(1);
            w2 = s.getArea(2);
            h2 = s.getArea(3);

            x1 = role.getX();
            y1 = 0;
            w1 = (float) (400 + curScorllSpeed * 60);
            h1 = 480;

            switch (s.getFlag()) {
                case 1:
                    if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                        if (!MyData.gameData.isFluency()) {
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX,
                                    s.getY() + s.getArea(3) / 4, group_move);
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX,
                                    s.getY() + s.getArea(3) / 2, group_move);
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX,
                                    s.getY() + s.getArea(3) / 4 * 3, group_move);
                        }
                        // remove() detaches the image from layer 0 without freeing it to a pool,
                        // unlike the sprites on layer 1.
                        s.remove();
                        i--;
                    }
                    break;
            }
        }

        // 第2层进入范围的对象移到第0层，并按 x 排序
        children = rankMap.getGroup(2).getChildren();
        for (i = 0; i < children.size; i++) {
            MyPoolImage s = (MyPoolImage) children.get(i);
            float x1, y1, w1, h1, x2, y2, w2, h2;
            x2 = rankMap.getX() + s.getX() + s.getArea()[0];
            if (x2 > 948) {
                continue;
            }
            y2 = s.getY() + s.getArea()[1];
            w2 = s.getArea(2);
            h2 = s.getArea(3);

            x1 = 0;
            y1 = 0;
            w1 = 1100;
            h1 = 480;

            if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                // addActor moves the image out of layer 2, which shrinks this list. That is why
                // the index steps back.
                rankMap.getGroup(0).addActor(s);
                i--;

                // Layer 0 is re-sorted by x after each promotion, so it stays ordered left to
                // right.
                GStage.sort(rankMap.getGroup(0), new Comparator<Actor>() {
                    @Override
                    public int compare(Actor o1, Actor o2) {
                        // This is a three-way compare on x rather than a subtraction, so float
                        // differences below 1 are not truncated to 0.
                        return o1.getX() < o2.getX() ? -1 : o1.getX() > o2.getX() ? 1 : 0;
                    }
                });
            }
        }
    }

    /**
     * Starting a magnet while rush is active records that it was eaten during rush. The timer is
     * reset to the full magnet time, and any existing magnet effects are freed before new ones are
     * created, so only one pair exists.
     */
    public static void eatItem_magnet() {
        GSound.playSound("i_magnet.ogg");

        if (itemTime_rush > 0) {
            isRushEatMagnet = true;
        }
        itemTime_magnet = MyData.gameData.getMagnetTime();

        if (magnet != null) {
            magnet.free();
            magnet = null;
        }
        if (magnetS != null) {
            magnetS.free();
            magnetS = null;
        }

        magnet = particle_magnet.create(role.getArea()[0] + role.getArea()[2] / 2,
                role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
        runRoleParticle();

        // The burst effect is placed at the position of the persistent effect just created. So
        // magnet must be created before this line.
        magnetS = particle_magnetS.create(magnet.getX(), magnet.getY(), group_particle1_Role);
    }

    /**
     * Pulls nearby layer 1 pickups toward the role while the magnet timer runs. The timer is
     * forced to 0 when it has run out or the role is dead.
     */
    private void runItem_magnet() {
        if (itemTime_magnet <= 0 || MyRoleSprite.getDead()) {
            itemTime_magnet = 0;
            return;
        }

        SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();
        for (int i = 0; i < children.size; i++) {
            MyPoolSprite s = (MyPoolSprite) children.get(i);

            float x1, y1, w1, h1, x2, y2, w2, h2;
            x2 = rankMap.getX() + s.getX() + s.getArea(0);
            if (x2 > 948) {
                continue;
            }
            y2 = s.getY() + s.getArea(1);
            w2 = s.getArea(2);
            h2 = s.getArea(3);

            // The magnet box starts 220 left of the role and is 540 wide. Flags 9 and 11 widen it
            // to 720.
            x1 = role.getX() - 220;
            y1 = 0;
            w1 = 540;
            h1 = 480;

            switch (s.getFlag()) {
                case 2:
                case 10:
                    if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2) && s.getActions().size == 0) {
                        Action a = MyTrackAction.absorb(role, 900, true);
                        s.addAction(a);
                    }
                    break;
                case 9:
                case 11:
                    w1 = 720;
                    if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                        // Eatable 9/11 sprites lose any running action, so the absorb below can
                        // replace it.
                        if (s.isCanEat()) {
                            s.clearActions();
                        }
                        if (s.getActions().size == 0) {
                            Action a = MyTrackAction.absorb(role, 900, true);
                            s.addAction(a);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * id 0 uses the configured power time and id 1 uses 100. Any other id keeps the previous
     * itemTime_big. Mounts 2 and 3 use the x2 effect variants, and all others use x1.5.
     */
    public static void eatItem_big(int id, boolean isRoleSkill) {
        questFinishNum++;
        if (itemTime_rush > 0) {
            isRushEatBig = true;
        }

        role.setColor(1, 1, 1, 1);

        if (id == 0) {
            itemTime_big = MyData.gameData.getPowerTime();
        } else if (id == 1) {
            itemTime_big = 100;
        }

        Action a = Actions.scaleTo(1.5f, 1.5f, 0.3f);
        role.addAction(a);

        if (big != null) {
            big.free();
            big = null;
        }
        if (bigS != null) {
            bigS.free();
            bigS = null;
        }

        if (MyData.gameData.isTakeMount()
                && (MyData.gameData.getMountSelectId() == 2 || MyData
                .gameData.getMountSelectId() == 3)) {
            if (isRoleSkill) {
                big = particle_roleBigx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            } else {
                big = particle_bigx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }
        } else {
            if (isRoleSkill) {
                big = particle_roleBigx15.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            } else {
                big = particle_bigx15.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }
        }

        // A running rush or shield effect is re-created at the size that matches the enlarged
        // role. Note that rush and shield keep their references until they are reassigned.
        if (rush != null) {
            rush.free();
            if (MyData.gameData.isTakeMount()
                    && (MyData.gameData.getMountSelectId() == 2 || MyData
                    .gameData.getMountSelectId() == 3)) {
                rush = particle_rushx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            } else {
                rush = particle_rushx15.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }
        }

        if (shield != null) {
            shield.free();
            if (MyData.gameData.isTakeMount()
                    && (MyData.gameData.getMountSelectId() == 2 || MyData
                    .gameData.getMountSelectId() == 3)) {
                shield = particle_shieldx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            } else {
                shield = particle_shieldx15.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }
        }

        runRoleParticle();

        if (isRoleSkill) {
            // big is always assigned above, so the burst can read its position.
            bigS = particle_roleBigS.create(big.getX(), big.getY(), group_particle1_Role);
        } else {
            bigS = particle_bigS.create(big.getX(), big.getY(), group_particle1_Role);
        }

        switch (roleIdPlay) {
            case 0:
                if (Math.random() > 0.5) {
                    GSound.playSound("m3.ogg");
                    soundFistPlay(0);
                } else {
                    GSound.playSound("m5.ogg");
                    soundFistPlay(1);
                }
                break;
            case 1:
                GSound.playSound("s12.ogg");
                soundFistPlay(5);
                break;
            case 2:
                if (Math.random() > 0.5) {
                    GSound.playSound("b15.ogg");
                    soundFistPlay(6);
                } else {
                    GSound.playSound("b16.ogg");
                    soundFistPlay(7);
                }
                break;
        }
    }

    /**
     * Shrinks the role back and drops the big effect only once both the invincibility time and the
     * big time are over.
     */
    private void runItem_big() {
        if (invincibleTime > 0 || itemTime_big > 0) {
            return;
        }

        role.setScale(1.0f);

        if (big != null) {
            big.free();
            big = null;
        }
    }

    public static void eatItem_changeGold() {
        if (itemTime_rush > 0) {
            isRushEatChangeGold = true;
        }

        // The gold conversion lasts a fixed 6, independent of game data.
        itemTime_changeGold = 6;

        GSound.playSound("i_cosume_heart.ogg");
    }

    /**
     * Conversion runs while the timer is active, or at any time when isChangeGold or the game data
     * flag is set, even if the timer has expired.
     */
    private void runItem_changeGold() {
        if (isChangeGold == false
                && MyData.gameData.isChangeGold() == false
                && (itemTime_changeGold <= 0 || MyRoleSprite.getDead())) {
            itemTime_changeGold = 0;
            return;
        }
        SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();
        for (int i = 0; i < children.size; i++) {
            MyPoolSprite s = (MyPoolSprite) children.get(i);

            switch ((s).getFlag()) {
                case 2:
                    float x1, y1, w1, h1, x2, y2, w2, h2;
                    x2 = rankMap.getX() + s.getX() + s.getArea(0);
                    if (x2 > 948) {
                        continue;
                    }
                    y2 = s.getY() + s.getArea(1);
                    w2 = s.getArea(2);
                    h2 = s.getArea(3);

                    x1 = role.getX() - 200;
                    y1 = 0;
                    w1 = 600;
                    h1 = 480;

                    if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2) && s != null) {
                        // Gold is upgraded one step per pass: a non-gold1 item becomes gold1 worth
                        // 3, and gold1 becomes gold2 worth 6. setChange marks each item as
                        // processed, so it is changed at most once.
                        if (s.getScore() < 6 && !s.isChange()) {
                            if (!s.getName().equals("gold1")) {
                                s.changeAnimation("mapObjects", "gold1");
                                s.setScore(3);
                                if (!MyData.gameData.isFluency()) {
                                    particle_dianshiCJ.create(s.getX() + s.getWidth() / 2,
                                            s.getY() + s.getHeight() / 2, group_move);
                                }
                            } else {
                                s.changeAnimation("mapObjects", "gold2");
                                s.setScore(6);
                                if (!MyData.gameData.isFluency()) {
                                    particle_dianshiCJ.create(s.getX() + s.getWidth() / 2,
                                            s.getY() + s.getHeight() / 2, group_move);
                                }
                            }
                        }
                        s.setChange(true);
                    }
                    break;
            }
        }
    }

    /**
     * A second shield while one is active, or a shield eaten while dead, only plays the burst and
     * keeps the current shield. questFinishNum is still incremented either way.
     */
    public static void eatItem_shield() {
        GSound.playSound("jelly.ogg");

        questFinishNum++;
        if ((item_isShield == false) && !MyRoleSprite.getDead()) {
            item_isShield = true;
        } else {
            if (shield != null) {
                shieldS = particle_shieldS.create(shield.getX(), shield.getY(), group_particle1_Role);
            }
            return;
        }

        if (shield != null) {
            shield.free();
            shield = null;
        }
        if (shieldS != null) {
            shieldS.free();
            shieldS = null;
        }

        // While big, the shield is drawn one size larger: x2 with mounts 2 and 3, and x1.5
        // otherwise.
        if (itemTime_big > 0) {
            if (MyData.gameData.isTakeMount()
                    && (MyData.gameData.getMountSelectId() == 2 || MyData
                    .gameData.getMountSelectId() == 3)) {
                shield = particle_shieldx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            } else {
                shield = particle_shieldx15.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }
        } else {
            if (MyData.gameData.isTakeMount()
                    && (MyData.gameData.getMountSelectId() == 2 || MyData
                    .gameData.getMountSelectId() == 3)) {
                shield = particle_shieldx15.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            } else {
                shield = particle_shield.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }
        }

        runRoleParticle();

        // shield is always assigned just above, so it is non-null here.
        shieldS = particle_shieldS.create(shield.getX(), shield.getY(), group_particle1_Role);
    }

    private void runItem_shield() {
        // This runs once when the shield flag is cleared elsewhere. The break effect and sound
        // play, and setting shield to null stops them from repeating on later frames.
        if (!item_isShield && shield != null) {
            shield.free();
            shield = null;
            if (shieldClear != null) {
                shieldClear.free();
            }
            shieldClear = particle_shieldClear.create(role.getArea()[0] + role.getArea()[2] / 2,
                    role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            GSound.playSound("i_shell_break.ogg");
        }
    }
}
