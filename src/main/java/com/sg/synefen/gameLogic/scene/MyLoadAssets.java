/*
 * Shows a loading screen while the asset queue fills, then hands control to the main menu. init
 * builds the on-screen widgets through initProgress, queues a first batch of sounds, fonts and
 * atlases, and installs a key listener whose callbacks are empty. run then pumps GAssetsManager on
 * each call, copies its progress into the on-screen number, and switches screens once the queue
 * reports finished. The other public static loaders queue further batches and can be called from
 * outside this screen. Static fields carry the loading widgets and the randomly chosen character
 * index from initProgress to run and dispose.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GDevice;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyPoolSprite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Extends GScreen, overriding init, run and dispose. Almost all state is static, so a second
 * initProgress call replaces the widget references and spriteId that the first call set.
 */
public class MyLoadAssets extends GScreen {

    /**
     * Loading particle sprite; run frees it and sets it to null on the call that switches to the
     * main menu.
     */
    static GParticleSprite loadSprite;
    /**
     * System that creates loadSprite, built from loading.p over particle.pack, with both trailing
     * arguments set to 1.
     */
    private static GParticleSystem loading;
    /**
     * Number widget that run overwrites with the truncated queue progress. It is set only inside
     * initProgress, which is why run checks it for null.
     */
    static MyNumber progress;
    /**
     * Parent of the tip label, progress number, sign image, loading particle and character sprite,
     * so dispose can free them as one unit.
     */
    private static GEffectGroup loadingGroup;
    /**
     * Font for the tip label, fetched in initProgress; tips() reads it, so initProgress sets it
     * before calling tips().
     */
    private static BitmapFont tipFont;
    /**
     * Index of the character animation that initProgress loaded. dispose reads the same value to
     * unload the matching animation, so it must not change between the two calls.
     */
    private static int spriteId;
    /**
     * Set once loadSound has queued its whole batch. Because the field is static, it stops the
     * batch from being queued again for the rest of the process, across every screen.
     */
    public static boolean isloadSound;
    /**
     * Order matters. initProgress reads public.pack, gift.pack and tips.fnt straight from
     * GAssetsManager and creates the loading particle, so those must already be available when
     * init runs. The queue calls after it only add work for run to drain.
     */
    @Override
    public void init() {
        // When this flag is false, the mask colour is set here and particle.pack is queued; when
        // it is true, both keep whatever earlier code gave them.
        if (!MySwitch.isCompanyLOGO) {
            // libGDX's Color(int) constructor reads the value as packed RGBA8888, so this one
            // integer sets all four channels, alpha included; initProgress applies it to the
            // full-screen mask.
            MyMainMenu.mengBanColor = new Color(469216);
            // The check uses the resolved atlas path, while the load takes the bare name. Every
            // guarded load in this class pairs the GRes getter with the loader for the same asset
            // kind, and any new entry must keep that pairing.
            if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("particle.pack"))) {
                GAssetsManager.loadTextureAtlas("particle.pack");
            }
        }
        // Built before anything else is queued, so the progress widgets exist from the first call
        // to run.
        initProgress();
        loadSound2();//加载音效
        // Repeats the particle.pack check above, then queues the shared fonts and atlases.
        loadTextureAtls2();
        // Installed last; the listener it builds gives menu, back and custom keys empty handlers
        // while loading.
        addBackListener();
    }
    /**
     * Reads the channel name from a properties file opened through GRes. It returns null when
     * parsing throws an IOException or when the file has no such key.
     */
    public static String getChannel() {
        // GRes resolves the file name; libGDX's FileHandle.read opens a new InputStream on each
        // call.
        FileHandle fileHandle = GRes.openFileHandle("songgeChannel.txt");
        InputStream open = fileHandle.read();

        Properties prop = new Properties();
        String channel = null;
        try {
            // java.util.Properties.load parses the key=value lines from the stream. An IOException
            // here is swallowed and turned into the early return below.
            prop.load(open);
        } catch (IOException e) {
            // channel is still null at this point, so the caller gets null rather than an
            // exception.
            return channel;
        }

        // Properties.getProperty returns null for a missing key, so callers must handle null in
        // both failure cases.
        channel = prop.getProperty("songgeChannel");

        return channel;
    }

    // 加载动作
    public static void initAsset() {
        // Queues every character, mount and UI animation by name through GAnimationManager.load.
        // No flag or isLoaded check guards the list, so a second call repeats every load call.
        // Each name must match animation data that GAnimationManager can find.
        GAnimationManager.load("yaligaila");
        GAnimationManager.load("kuluonuomu");
        GAnimationManager.load("dijiarugu");
        GAnimationManager.load("yinsaiketasi");
        GAnimationManager.load("jieluoni");
        GAnimationManager.load("luobeilage");
        GAnimationManager.load("tama");
        GAnimationManager.load("huobu");
        GAnimationManager.load("younijin");
        GAnimationManager.load("hundunjinghua");
        GAnimationManager.load("hundunbingdu");
        GAnimationManager.load("hanaicilang");
        GAnimationManager.load("aileiwang");
        GAnimationManager.load("gelaerfan");
        GAnimationManager.load("mikelasi");
        GAnimationManager.load("jiaenQ");
        GAnimationManager.load("kanigong");
        GAnimationManager.load("tuotasiwang");

        // Blank lines only group the names; each load call stands alone, and the order has no
        // effect visible in this method.
        GAnimationManager.load("xiulanuosi");
        GAnimationManager.load("xiaotuotasi");

        GAnimationManager.load("jiedun");
        GAnimationManager.load("beimusita");
        GAnimationManager.load("disimeng");
        GAnimationManager.load("zuoge");
        GAnimationManager.load("badun");
        GAnimationManager.load("geerzan");
        GAnimationManager.load("jiazuote");
        GAnimationManager.load("newmark");
        GAnimationManager.load("zuoji");
        GAnimationManager.load("kefu");
        GAnimationManager.load("book");
    }

    /**
     * Replaces device key handling with a listener whose three callbacks are all empty, so menu,
     * back and custom key presses do nothing from this screen. GDevice interprets the two booleans
     * passed to the listener's constructor.
     */
    private void addBackListener() {
        GDevice.GDeviceKeyListener backKeyListener3 = new GDevice.GDeviceKeyListener(true, false) {

            @Override
            public void runMenuKey() {
            }

            // The empty body means a back press does nothing here. Any code added to it runs while
            // the queue may still be filling.
            @Override
            public void runBackKey() {
            }

            @Override
            public void runCustomKey(int keycode) {

            }
        };
        // The empty key-code array registers no custom codes alongside the listener.
        GDevice.setDeviceKeyListener(new int[0], backKeyListener3);
    }

    /**
     * Queues the shared particle atlas, six bitmap fonts and the shared UI atlases, each only when
     * isLoaded does not report its resolved path. init calls it, and because it is public static,
     * other code can call it too; the guards keep repeat calls from queuing a file that isLoaded
     * already reports.
     */
    public static void loadTextureAtls2() {
        // Same check as in init. Whether a second queue attempt is skipped here depends on what
        // isLoaded reports for an atlas that was queued but has not finished.
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("particle.pack"))) {
            GAssetsManager.loadTextureAtlas("particle.pack");
        }
        // Fonts pair getFontPath for the check with loadBitmapFont for the queue; a new font needs
        // both calls with the same file name.
        if (!GAssetsManager.isLoaded(GRes.getFontPath("help.fnt"))) {
            GAssetsManager.loadBitmapFont("help.fnt");
        }
        if (!GAssetsManager.isLoaded(GRes.getFontPath("buy.fnt"))) {
            GAssetsManager.loadBitmapFont("buy.fnt");
        }
        if (!GAssetsManager.isLoaded(GRes.getFontPath("petIntroduce.fnt"))) {
            GAssetsManager.loadBitmapFont("petIntroduce.fnt");
        }
        if (!GAssetsManager.isLoaded(GRes.getFontPath("medal.fnt"))) {
            GAssetsManager.loadBitmapFont("medal.fnt");
        }
        if (!GAssetsManager.isLoaded(GRes.getFontPath("itemTitle.fnt"))) {
            GAssetsManager.loadBitmapFont("itemTitle.fnt");
        }
        if (!GAssetsManager.isLoaded(GRes.getFontPath("ting.fnt"))) {
            GAssetsManager.loadBitmapFont("ting.fnt");
        }
        // Atlases from here down pair getTextureAtlasPath with loadTextureAtlas.
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("public1.pack"))) {
            GAssetsManager.loadTextureAtlas("public1.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("mapObjects.pack"))) {
            GAssetsManager.loadTextureAtlas("mapObjects.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("buyItem.pack"))) {
            GAssetsManager.loadTextureAtlas("buyItem.pack");
        }
        // initProgress reads this atlas with getTextureAtlas before init reaches this line, so the
        // atlas has to be available earlier than this queue call.
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("public.pack"))) {
            GAssetsManager.loadTextureAtlas("public.pack");
        }


        // Two more atlases, each checked on its own, so a loaded pkhead.pack does not cause
        // anniu.pack to be skipped.
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("pkhead.pack"))) {
            GAssetsManager.loadTextureAtlas("pkhead.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("anniu.pack"))) {
            GAssetsManager.loadTextureAtlas("anniu.pack");
        }
    }

    // 加载图集
    public static void loadTextureAtlas() {
        // Queues the menu and feature atlases plus two standalone textures. Like the other
        // loaders, it only queues; the files still need GAssetsManager.update calls, such as the
        // one in run, before they are ready.
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("menuBar.pack"))) {
            // Prints a divider to standard output only when the menu bar atlas is queued, marking
            // in the log that this batch started from a state without it.
            System.out.println("----------------------");
            GAssetsManager.loadTextureAtlas("menuBar.pack");
        }

        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("petChoice.pack"))) {
            GAssetsManager.loadTextureAtlas("petChoice.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("petRole.pack"))) {
            GAssetsManager.loadTextureAtlas("petRole.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("shop.pack"))) {
            GAssetsManager.loadTextureAtlas("shop.pack");
        }

        // Help, gift and medal atlases are guarded independently, so any subset of them may be
        // queued on a given call.
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("help.pack"))) {
            GAssetsManager.loadTextureAtlas("help.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("gift.pack"))) {
            GAssetsManager.loadTextureAtlas("gift.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("medal.pack"))) {
            GAssetsManager.loadTextureAtlas("medal.pack");
        }

        // The role-selection and skill atlases follow the same check-then-queue pairing.
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("roleChoice.pack"))) {
            GAssetsManager.loadTextureAtlas("roleChoice.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("roleSkill.pack"))) {
            GAssetsManager.loadTextureAtlas("roleSkill.pack");
        }

        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("bottom.pack"))) {
            GAssetsManager.loadTextureAtlas("bottom.pack");
        }

        // The two map atlases are checked separately, so one being loaded does not skip the other.
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("bigMap.pack"))) {
            GAssetsManager.loadTextureAtlas("bigMap.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("bigMapBase.pack"))) {
            GAssetsManager.loadTextureAtlas("bigMapBase.pack");
        }
        // The two .jpg files are single textures, so the check uses getTexturePath and the load
        // uses loadTexture instead of the atlas pair.
        if (!GAssetsManager.isLoaded(GRes.getTexturePath("007.jpg"))) {
            GAssetsManager.loadTexture("007.jpg");
        }
        if (!GAssetsManager.isLoaded(GRes.getTexturePath("001.jpg"))) {
            GAssetsManager.loadTexture("001.jpg");
        }
        // Task, room, sale and quest atlases follow; each guard compares only its own file.
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("task.pack"))) {
            GAssetsManager.loadTextureAtlas("task.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("pkroom.pack"))) {
            GAssetsManager.loadTextureAtlas("pkroom.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("timesale.pack"))) {
            GAssetsManager.loadTextureAtlas("timesale.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("xunbao.pack"))) {
            GAssetsManager.loadTextureAtlas("xunbao.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("mainQuest.pack"))) {
            GAssetsManager.loadTextureAtlas("mainQuest.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("pws.pack"))) {
            GAssetsManager.loadTextureAtlas("pws.pack");
        }
        // The last two atlases in this batch, guarded the same way as the rest.
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("activitycenter.pack"))) {
            GAssetsManager.loadTextureAtlas("activitycenter.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("firstRecharge.pack"))) {
            GAssetsManager.loadTextureAtlas("firstRecharge.pack");
        }
    }

    /**
     * Queues the UI sound effects, each behind its own isLoaded guard, unlike loadSound, which
     * relies on one static flag. It is private and called from init, so these sounds are queued
     * together with the first atlas batch.
     */
    private void loadSound2() {

        // Sound checks use getSoundPath, and the load passes the bare .ogg name.
        if (!GAssetsManager.isLoaded(GRes.getSoundPath("u_unlock.ogg"))) {
            GAssetsManager.loadSound("u_unlock.ogg");
        }
        if (!GAssetsManager.isLoaded(GRes.getSoundPath("u_selectok.ogg"))) {
            GAssetsManager.loadSound("u_selectok.ogg");
        }

        if (!GAssetsManager.isLoaded(GRes.getSoundPath("u_open_treasure.ogg"))) {
            GAssetsManager.loadSound("u_open_treasure.ogg");
        }
        if (!GAssetsManager.isLoaded(GRes.getSoundPath("u_level_up.ogg"))) {
            GAssetsManager.loadSound("u_level_up.ogg");
        }
        if (!GAssetsManager.isLoaded(GRes.getSoundPath("u_holy.ogg"))) {
            GAssetsManager.loadSound("u_holy.ogg");
        }
        if (!GAssetsManager.isLoaded(GRes.getSoundPath("u_cancel.ogg"))) {
            GAssetsManager.loadSound("u_cancel.ogg");
        }
        // The game-start sound is part of this early batch, so it is queued before the main menu
        // appears, as long as the guard lets it through.
        if (!GAssetsManager.isLoaded(GRes.getSoundPath("gamestart.ogg"))) {
            GAssetsManager.loadSound("gamestart.ogg");
        }

        // The button click and system sounds close the batch; their order does not change what
        // gets queued.
        if (!GAssetsManager.isLoaded(GRes.getSoundPath("u_btn_click.ogg"))) {
            GAssetsManager.loadSound("u_btn_click.ogg");
        }
        if (!GAssetsManager.isLoaded(GRes.getSoundPath("opensystem.ogg"))) {
            GAssetsManager.loadSound("opensystem.ogg");
        }
    }

    /**
     * Queues the gameplay and voice sounds in one batch, guarded only by isloadSound. No per-file
     * check runs, so a file that another path already queued gets a second load call on the first
     * run of this method.
     */
    public static void loadSound() {
        // Whole-batch guard: once the flag is true, every later call returns without queuing
        // anything.
        if(!isloadSound) {
            // If one of these calls throws, isloadSound stays false, and a later call starts the
            // whole list again from the top.
            GAssetsManager.loadSound("yinheStart.ogg");
            GAssetsManager.loadSound("gongzhuStart.ogg");
            GAssetsManager.loadSound("sailuo1.ogg");
            GAssetsManager.loadSound("mengbiyousi2.ogg");
            GAssetsManager.loadSound("mengbiyousi1.ogg");
            GAssetsManager.loadSound("beiliya2.ogg");
            GAssetsManager.loadSound("beiliya1.ogg");
            GAssetsManager.loadSound("sailuo2.ogg");
            GAssetsManager.loadSound("bosshurt.ogg");
            GAssetsManager.loadSound("i_cosume_heart.ogg");
            GAssetsManager.loadSound("i_magnet.ogg");
            GAssetsManager.loadSound("i_rush.ogg");
            GAssetsManager.loadSound("i_shell_break.ogg");
            GAssetsManager.loadSound("jelly.ogg");
            GAssetsManager.loadSound("r_alert.ogg");
            GAssetsManager.loadSound("r_beat_player.ogg");
            GAssetsManager.loadSound("r_bonus.ogg");
            GAssetsManager.loadSound("r_ch_die.ogg");
            GAssetsManager.loadSound("r_end_tutorial.ogg");
            GAssetsManager.loadSound("r_fevertime.ogg");
            GAssetsManager.loadSound("r_game_over.ogg");
            GAssetsManager.loadSound("r_get_flystar.ogg");
            GAssetsManager.loadSound("r_meteor_break.ogg");
            GAssetsManager.loadSound("r_get_item.ogg");
            GAssetsManager.loadSound("r_get_star_01.ogg");
            GAssetsManager.loadSound("r_get_star_02.ogg");
            GAssetsManager.loadSound("r_get_star_03.ogg");
            GAssetsManager.loadSound("r_get_star_04.ogg");
            GAssetsManager.loadSound("r_get_star_05.ogg");
            GAssetsManager.loadSound("r_get_star_06.ogg");
            GAssetsManager.loadSound("r_get_star_pet.ogg");
            GAssetsManager.loadSound("r_jump_big.ogg");
            GAssetsManager.loadSound("r_jump.ogg");
            GAssetsManager.loadSound("r_landing_big.ogg");
            GAssetsManager.loadSound("r_landing.ogg");
            GAssetsManager.loadSound("r_meteor.ogg");
            GAssetsManager.loadSound("r_monster_break.ogg");
            GAssetsManager.loadSound("r_screen_clear.ogg");
            GAssetsManager.loadSound("r_second_jump_boy.ogg");
            GAssetsManager.loadSound("r_second_jump_girl.ogg");
            GAssetsManager.loadSound("r_speedup.ogg");
            GAssetsManager.loadSound("r_spring.ogg");
            GAssetsManager.loadSound("r_trap_appear.ogg");
            GAssetsManager.loadSound("star1.ogg");
            GAssetsManager.loadSound("star2.ogg");
            GAssetsManager.loadSound("star3.ogg");
            GAssetsManager.loadSound("u_buttom.ogg");
            GAssetsManager.loadSound("u_get_coin.ogg");
            GAssetsManager.loadSound("u_getitem.ogg");
            GAssetsManager.loadSound("u_getpet.ogg");
            GAssetsManager.loadSound("u_score.ogg");
            GAssetsManager.loadSound("u_shoping.ogg");
            GAssetsManager.loadSound("bunengdaoxia.ogg");
            GAssetsManager.loadSound("chaozan.ogg");
            GAssetsManager.loadSound("cool.ogg");
            GAssetsManager.loadSound("gongxinin.ogg");
            GAssetsManager.loadSound("guankakaishi.ogg");
            GAssetsManager.loadSound("haobang.ogg");
            GAssetsManager.loadSound("nice.ogg");
            GAssetsManager.loadSound("renwuwancheng.ogg");
            GAssetsManager.loadSound("shuaidaile.ogg");
            GAssetsManager.loadSound("zan.ogg");

            GAssetsManager.loadSound("m3.ogg");
            GAssetsManager.loadSound("m5.ogg");
            GAssetsManager.loadSound("m6.ogg");
            GAssetsManager.loadSound("s10.ogg");
            GAssetsManager.loadSound("s11.ogg");
            GAssetsManager.loadSound("s12.ogg");
            GAssetsManager.loadSound("b15.ogg");
            GAssetsManager.loadSound("b16.ogg");
            GAssetsManager.loadSound("b17.ogg");
            GAssetsManager.loadSound("boosKill.ogg");

            // The last group of sounds before the flag is set.
            GAssetsManager.loadSound("rankup.ogg");
            GAssetsManager.loadSound("misstion.ogg");
            GAssetsManager.loadSound("getbox.ogg");
            GAssetsManager.loadSound("jinjie.ogg");
            // Set only after every call above returns, so the flag means the whole list was
            // queued, not that the files have finished loading.
            isloadSound = true;
        }
    }

    // 加载粒子
    public static void loadParticle() {
        // Queues particle effects, each built over the images in particle.pack, so that atlas must
        // be loadable as well. The check resolves the effect path with getParticlePath, while the
        // load passes the bare effect name and the atlas name.
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_buyProp.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_buyProp.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_buyLuck.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_buyLuck.p", "particle.pack");
        }

        // Each pair is independent, so an effect already reported as loaded is skipped without
        // affecting the ones after it.
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_begin.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_begin.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_chongwubj.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_chongwubj.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_xinweiba.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_xinweiba.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_shuijing.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_shuijing.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_shandian.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_shandian.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_jinbi.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_jinbi.p", "particle.pack");
        }

        // Names differing by one letter, such as UI_shengji and UI_shengjiy, are separate files
        // with separate checks.
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_shengji.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_shengji.p", "particle.pack");
        }

        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_shengjiy.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_shengjiy.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_yixuanze.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_yixuanze.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_jusebj.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_jusebj.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_juese_B.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_juese_B.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_juese_Z.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_juese_Z.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_mount_ball.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_mount_ball.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_mount_lion.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_mount_lion.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_xuanjuese.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_xuanjuese.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_jiahao.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_jiahao.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_shengjiannui.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_shengjiannui.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_goumai.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_goumai.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_chongwudan.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_chongwudan.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_shengjiLV.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_shengjiLV.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_kaishiyx.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_kaishiyx.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_fanhui.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_fanhui.p", "particle.pack");
        }
        // Effects with a lower-case ui prefix go through the same getParticlePath check; the
        // prefix is part of the file name, not a different loader.
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_belial_flash.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_belial_flash.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_mebius_flash.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_mebius_flash.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_zero_flash.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_zero_flash.p", "particle.pack");
        }

        // Effects without a UI prefix follow the same pattern; only the file name changes.
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("blackhole.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("blackhole.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("bluepointappear.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("bluepointappear.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("bossappears.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("bossappears.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("pointhelo.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("pointhelo.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("redpointappear.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("redpointappear.p", "particle.pack");
        }

        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_main_juqing.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_main_juqing.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_main_tiaozhan.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_main_tiaozhan.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("mapsuo1.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("mapsuo1.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("mapsuo2.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("mapsuo2.p", "particle.pack");
        }

        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_suo1O.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_suo1O.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_suo2O.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_suo2O.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_libao1.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_libao1.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_haohualibao.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_haohualibao.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_haohualibao1.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_haohualibao1.p", "particle.pack");
        }

        // The PK effects start here, all drawing from particle.pack like the rest.
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_FengMian.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_FengMian.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_JinRuPK.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_JinRuPK.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_PKXinXi.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_PKXinXi.p", "particle.pack");
        }
        // The .px files use the same getParticlePath check and the same loader as the .p files;
        // only the name differs.
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_quanS.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_quanS.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_SouSuo.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_SouSuo.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_xunbao2.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_xunbao2.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_xinshou1.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_xinshou1.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_JieSuanVS.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_JieSuanVS.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_FaGuang.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_FaGuang.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_ShengLi.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_ShengLi.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_ShengLi2.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_ShengLi2.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("LiBao_DiKuang.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("LiBao_DiKuang.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_TuHaoChang.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_TuHaoChang.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_PPChengGong.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_PPChengGong.p", "particle.pack");
        }

        // The gift-pack effects, each guarded by its own resolved path.
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("LiBao_GouMai01.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("LiBao_GouMai01.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("LiBao_sale.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("LiBao_sale.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("LiBao_ShangCheng.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("LiBao_ShangCheng.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("LiBao_TiYan.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("LiBao_TiYan.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("LiBao_XianShiZheKou.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("LiBao_XianShiZheKou.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("LiBao_ZheKou1000.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("LiBao_ZheKou1000.p", "particle.pack");
        }

        // Four numbered effects, each with its own check and load call.
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("XingZuo_xz002.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("XingZuo_xz002.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("XingZuo_xz003.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("XingZuo_xz003.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("XingZuo_xz004.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("XingZuo_xz004.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("XingZuo_xz005.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("XingZuo_xz005.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("yun_daiji.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("yun_daiji.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("yun_sankai.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("yun_sankai.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_xunbao.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_xunbao.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_boxopen.p.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_boxopen.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ChengJiu_JieSsuo.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ChengJiu_JieSsuo.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_lijigoumai.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_lijigoumai.p", "particle.pack");
        }

        // Two effects whose names differ only by a trailing digit, still checked separately.
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_kefu2.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_kefu2.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_kefu.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_kefu.p", "particle.pack");
        }


        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_MeiRi_DuiHuaKuang.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_MeiRi_DuiHuaKuang.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_MeiRi_LinQuJiangLi.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_MeiRi_LinQuJiangLi.p", "particle.pack");
        }

        // Character and mount effects, queued only if isLoaded does not report them.
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_juese_YH.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_juese_YH.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_juese_gongzhu.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_juese_gongzhu.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_mount_leopard.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_mount_leopard.p", "particle.pack");
        }

        if (!GAssetsManager.isLoaded(GRes.getParticlePath("weixinhuodong.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("weixinhuodong.p", "particle.pack");
        }


        // Button effects, each checked by its own resolved path.
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_anniu_goumai.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_anniu_goumai.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_anniu_jinjie.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_anniu_jinjie.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_anniu_shengji.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_anniu_shengji.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_juese_chuji.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_juese_chuji.p", "particle.pack");
        }


        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_anniu_jinjie2.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_anniu_jinjie2.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_JinJie_DengJiDCBA.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_JinJie_DengJiDCBA.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_JinJie_JianTou_L.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_JinJie_JianTou_L.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_JinJie_JianTou_R.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_JinJie_JianTou_R.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_JinJie_RenWu_book.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_JinJie_RenWu_book.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_JieMianXiuGai_BaoXiang.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_JieMianXiuGai_BaoXiang.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_JieMianXiuGai_JianTou.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_JieMianXiuGai_JianTou.p", "particle.pack");
        }
        // This pair is indented differently but behaves like every other guarded pair.
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("boxopen_s.p"))) {
        GAssetsManager.loadParticleEffectAsTextureAtlas("boxopen_s.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("get1k.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("get1k.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_anniu_lingqu.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_anniu_lingqu.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_renwushuaxin.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_renwushuaxin.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("dianjikaishi.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("dianjikaishi.p", "particle.pack");
        }

        if (!GAssetsManager.isLoaded(GRes.getParticlePath("QMPWS3.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("QMPWS3.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ns.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ns.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("xing.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("xing.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_JinJie_JianTou_L.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_JinJie_JianTou_L.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_JinJie_JianTou_R.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_JinJie_JianTou_R.p", "particle.pack");
        }
        // The .px effects here pass through the same particle loader with particle.pack as the
        // image source.
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_dazhuanpan_daiji.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_dazhuanpan_daiji.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_dazhuanpan_huode.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_dazhuanpan_huode.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_dazhuanpan_run.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_dazhuanpan_run.px", "particle.pack");
        }
        // Four separate effects differing only in the number suffix; each has its own check.
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_huafei_jia1.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_huafei_jia1.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_huafei_jia2.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_huafei_jia2.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_huafei_jia5.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_huafei_jia5.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_huafei_jia10.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_huafei_jia10.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_huafei_light.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_huafei_light.px", "particle.pack");
        }
        // The final two effects of the batch, guarded the same way as the rest.
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_shouchonghd_bg.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_shouchonghd_bg.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_shouchonghd_choujiang.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_shouchonghd_choujiang.px", "particle.pack");
        }
    }

    /**
     * Builds the loading overlay: a tinted full-screen rectangle on the top layer, then a group
     * holding a loading particle, a random tip, the progress number, a sign image and one of three
     * character animations. Being public and static, it also sets spriteId and tipFont, which
     * tips() and dispose depend on.
     */
    public static void initProgress() {
        // Stores the shared atlas on MyMainMenu for later screens. It must already be loaded,
        // because getTextureAtlas is called directly here rather than queued.
        MyMainMenu.publicAtlas = GAssetsManager.getTextureAtlas("public.pack");
        tipFont = GAssetsManager.getBitmapFont("tips.fnt");
        // The switch below handles only 0, 1 and 2, with one case per character.
        spriteId = GTools.getRandom(0, 2);
        MyPoolSprite role = null;
        // Each case loads the character's animation before asking MyPoolSprite for an instance of
        // its move action at 429, 273, so the animation data is registered before the sprite is
        // built.
        switch (spriteId) {
            case 0:
                GAnimationManager.load("zero");
                role = MyPoolSprite.getInstance("zero", "move", 429.0F, 273.0F, null, 4);
                break;
            case 1:
                GAnimationManager.load("belial");
                role = MyPoolSprite.getInstance("belial", "move", 429.0F, 273.0F, null, 4);
                break;
            case 2:
                GAnimationManager.load("mebius");
                role = MyPoolSprite.getInstance("mebius", "move", 429.0F, 273.0F, null, 4);
                break;
            default:
                break;
        }
        // Scales the sprite to a height of 70 units: a natural height of 140 gives 70/140 = 0.5,
        // and a height of 35 gives 2.0.
        role.setScale(70.0F / role.getHeight());
        GShapeSprite mengban = new GShapeSprite();
        // The rectangle spans 0,0 to 848,480; the tip label right-aligns against the same 848
        // width, and the loading particle sits at 424,240, half of each dimension.
        mengban.createRectangle(true, 0.0F, 0.0F, 848.0F, 480.0F);
        // Uses the colour set in init when isCompanyLOGO is false; otherwise it uses whatever
        // value MyMainMenu.mengBanColor already held.
        mengban.setColor(MyMainMenu.mengBanColor);
        // Added straight to the top layer rather than to loadingGroup, so freeing the group in
        // dispose does not reach it; dispose then clears all layers through GStage.
        GStage.addToLayer(GLayer.top, mengban);
        loading = new GParticleSystem("loading.p", "particle.pack", 1, 1);
        loadingGroup = new GEffectGroup();
        // gift.pack is read directly, so it must be loaded before this line runs. Regions 023 and
        // 022 supply the graphics for the number widget and the sign image.
        TextureAtlas progressAltes = GAssetsManager.getTextureAtlas("gift.pack");
        // Positioned at 484, 338; run later replaces its value through setNum.
        progress = new MyNumber(progressAltes.findRegion("023"), 484.0F, 338.0F, 0, -1.0F, 0, 10);
        // Placed just right of the number. With the number at x 484 and a number image width of
        // 40, the image lands at 484 + 40 + 18 = 542, at y 338 + 2 = 340.
        MyImage baifenhaoImage = new MyImage(progressAltes.findRegion("022"),
                progress.getX() + progress.getNumImageWidth() + 18.0F, progress.getY() + 2.0F, 0);
        // The loading particle is created at 424, 240 with loadingGroup passed as its parent;
        // loadSprite keeps the reference so run can free it.
        loadSprite = loading.create(424.0F, 240.0F, loadingGroup);
        // Scene2d draws a group's children in the order they were added, so the character added
        // last draws over the tip, the number and the sign image.
        loadingGroup.addActor(tips());
        loadingGroup.addActor(progress);
        loadingGroup.addActor(baifenhaoImage);
        loadingGroup.addActor(role);
        // Added to the top layer after the mask rectangle, as a separate actor on that layer.
        GStage.addToLayer(GLayer.top, loadingGroup);
    }

    /**
     * Builds a label showing one random tip and attaches an endless action that swaps in another
     * random tip every 4.5 seconds, re-aligning the label to the right edge each time. It reads
     * tipFont, so it has to run after initProgress has set that field, as initProgress itself
     * ensures.
     */
    public static Label tips() {
        // Declared final so the anonymous action below can capture it. Both random picks use
        // tipStrings.length - 1 as their upper bound, so adding or removing entries needs no other
        // change.
        final String[] tipStrings = {"Tip:\u5750\u9a91\u53ef\u5927\u5e45\u63d0\u5347\u5206\u6570\uff0c\u8fd8\u80fd\u591a\u5403\u91d1\u5e01\uff01",
                "Tip:\u5347\u7ea7\u540e\u7684\u5965\u7279\u66fc\u4f1a\u66f4\u52a0\u5f3a\u5927\uff01",
                "Tip:\u5965\u7279\u66fc\u53d8\u8eab\u5149\u4e4b\u5de8\u4eba\u540e\u53ef\u4ee5\u6467\u6bc1\u78b0\u5230\u7684\u4e00\u5207\u654c\u4eba\uff01",
                "Tip:\u591a\u4f7f\u7528\u5965\u7279\u4e4b\u5149\uff0c\u4f1a\u7ed9\u4f60\u5e26\u6765\u597d\u8fd0\uff01",
                "Tip:\u636e\u8bf4\u5965\u7279\u86cb\u91cc\u53ef\u4ee5\u83b7\u5f97\u5b8c\u7f8e\u7684\u4e09\u661f\u5ba0\u7269\uff01",
                "Tip:\u5750\u9a91\u96f7\u5965\u72ee\u738b\uff0c\u53ef\u4ee5\u5f00\u5c40\u51b2\u523a400\u7c73\uff01",
                "Tip:\u8d1d\u5229\u4e9a\u5965\u7279\u66fc\u81ea\u5e26\u4e00\u6b21\u590d\u6d3b\uff0c\u592a\u725b\u4e86\uff01",
                "Tip:\u8d5b\u7f57\u5965\u7279\u66fc\u4f1a\u201c\u96f7\u6b27\u98de\u8e22\u201d\uff0c\u7a7a\u4e2d\u6ed1\u7fd4\u8d85\u5e05\uff01",
                "Tip:\u628a\u4e00\u7ec4\u91d1\u5e01\u5168\u90e8\u5403\u5b8c\uff0c\u4f1a\u6709\u989d\u5916\u5f97\u5206\uff01",
                "Tip\uff1a\u6311\u6218\u6a21\u5f0f\u662f\u83b7\u53d6\u91d1\u5e01\u7684\u6700\u7a33\u5b9a\u9014\u5f84\u3002",
                "Tip\uff1a\u8d2d\u4e70\u751f\u547d\u63a5\u529b\u548c\u590d\u6d3b\u4f1a\u8ba9\u8fc7\u5173\u53d8\u5f97\u66f4\u6709\u4fdd\u969c\u3002",
                "Tip\uff1a\u91d1\u5e01\u5347\u7ea7\u89d2\u8272\u7b49\u7ea7\u53ef\u4ee5\u6709\u6548\u5e2e\u52a9\u8fc7\u5173\u54e6\uff01",
                "Tip\uff1a\u91d1\u5e01\u5347\u7ea7\u5750\u9a91\u7b49\u7ea7\u53ef\u4ee5\u66f4\u5feb\u901f\u7684\u8fc7\u5173\u54e6\uff01",
                "Tip\uff1a50\u94bb\u77f3\u62bd\u5ba0\u7269\u6709\u53ef\u80fd\u83b7\u5f97\u7a00\u6709\u7684\u4e94\u661f\u5ba0\u7269\uff01",
                "Tip\uff1a\u5750\u9a91\u53ef\u4ee5\u8ba9\u4f60\u66f4\u8f7b\u677e\u7684\u5403\u5230\u91d1\u5e01\u548c\u8fc7\u5173\uff01",
                "Tip\uff1a\u91d1\u5e01\u4e0d\u591f\uff1f\u6311\u6218\u6a21\u5f0f\u53ef\u4ee5\u5e2e\u4f60\u5feb\u901f\u79ef\u7d2f\u91d1\u5e01\uff01",
                "Tip\uff1a\u8d2d\u4e70\u793c\u5305\u6bd4\u5355\u72ec\u8d2d\u4e70\u9053\u5177\u8981\u5212\u7b97\u7684\u591a\uff01",
                "Tip\uff1a\u9996\u6b21\u8d2d\u4e70\u793c\u5305\u5c31\u4f1a\u6709\u795e\u79d8\u89d2\u8272\u548c\u5750\u9a91\u8d60\u9001\u54e6\uff01",
                "Tip\uff1a\u8bb0\u5f97\u7ecf\u5e38\u9886\u53d6\u6210\u5c31\u5956\u52b1\uff01",
                "Tip\uff1a\u6bcf\u5929\u8fbe\u6210100\u6d3b\u8dc3\u503c\u53ef\u4ee5\u9886\u53d6\u5e78\u8fd0\u793c\u76d2\u54e6\uff01",
                "Tip\uff1a\u4e89\u53d6\u5168\u90e8\u4e09\u9897\u661f\u8fc7\u5173\u624d\u591f\u7889\u5821\uff01",
                "Tip\uff1a\u5728\u4e16\u754cPK\u51fb\u8d25\u5bf9\u624b\uff0c\u8d62\u53d6\u5956\u52b1\u5427\uff01",
                "Tip\uff1a\u643a\u5e26\u840c\u5ba0\uff0c\u52a9\u4f60\u83b7\u5f97\u66f4\u591a\u98de\u5e01\uff01",
                "Tip\uff1a\u6ca1\u80fd\u91cf\u4e86\u5c31\u53bb\u73a9\u73a9\u65e0\u9650\u7545\u73a9\u7684\u6311\u6218\u6a21\u5f0f\u5427\uff01",
                "Tip\uff1a\u70b9\u77f3\u6210\u91d1\u53ef\u4ee5\u5927\u5e45\u63d0\u5347\u8868\u73b0\u5206\u54e6\uff01",
                "Tip\uff1a\u4e16\u754cPK\u65f6\u79ef\u6781\u4f7f\u7528\u9053\u5177\uff0c\u66f4\u80fd\u8f7b\u677e\u83b7\u80dc\uff01",
                "Tip\uff1a\u8d1d\u5229\u4e9a\u80fd\u591f\u514d\u8d39\u590d\u6d3b\uff01\u6311\u6218\u5fc5\u5907\uff01",
                "Tip\uff1a\u5bfb\u5b9d10\u8fde\u62bd\u5fc5\u5b9a\u83b7\u5f97\u7a00\u6709\u5ba0\u7269\uff01",
                "Tip\uff1a\u5e05\u6c14\u7684\u96f7\u6b27\u72ee\u738b\u8d85\u7ea7\u5956\u52b1\u65f6\u81ea\u52a8\u5de8\u5927\u5316\u54e6\uff01",
                "Tip\uff1a\u8d5b\u7f57\u81ea\u5e26\u70b9\u77f3\u6210\u91d1\uff01",
                "Tip\uff1a\u89d2\u8272\u590d\u6d3b\u65f6\u4f1a\u6709\u5927\u91cf\u91d1\u5e01\u53ef\u83b7\u5f97\u54e6\uff01",
                "Tip\uff1a\u82e5\u60a8\u5728\u6e38\u620f\u4e2d\u9047\u5230\u4efb\u4f55\u95ee\u9898\uff0c\u8bf7\u8054\u7cfb\u6211\u4eec\u7684\u5ba2\u670dMM\uff01",
                "Tip\uff1a24\u5c0f\u65f6\u5ba2\u670d\u7535\u8bdd\uff1a000-00000000",
                "Tip\uff1a\u5ba2\u670dQQ\uff1a10000000 \u5ba2\u670d\u5fae\u4fe1:helpdesk",
                "Tip\uff1a\u5ba2\u670d\u90ae\u7bb1\uff1ahelpdesk@mail.example"};
        // White text at full alpha; the style pairs that colour with tipFont.
        final Label tipsLabel = new Label(tipStrings[GTools.getRandom(0, tipStrings.length - 1)],
                new Label.LabelStyle(tipFont, new Color(1.0F, 1.0F, 1.0F, 1.0F)));
        // Right-aligned by width: a tip 300 units wide gets x = 848 - 300 = 548 and ends exactly
        // at 848, while a 500-wide tip starts at 348.
        tipsLabel.setPosition(848.0F - tipsLabel.getMinWidth(), 440.0F);
        // 每隔4.5秒随机换一条提示，右对齐
        Action delay = Actions.delay(4.5F);
        // The action body picks a new tip and recomputes x from the new minimum width. Tips differ
        // in length, so keeping the old x would move the right edge.
        Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                tipsLabel.setText(tipStrings[GTools.getRandom(0, tipStrings.length - 1)]);
                tipsLabel.setPosition(848.0F - tipsLabel.getMinWidth(), 440.0F);
                return true;
            }
        });
        // In libGDX, Actions.repeat with a count of -1 repeats forever. The sequence puts the
        // delay first, so the first tip stays for 4.5 seconds before the first swap.
        tipsLabel.addAction(Actions.repeat(-1, Actions.sequence(delay, action)));
        return tipsLabel;
    }

    /**
     * On each call, advances the queue, shows its progress, and switches to the main menu once
     * loading has finished and MyLoading.isPause is false.
     */
    @Override
    public void run() {
        // Advances the asset queue; the progress read and the finished check below both come after
        // this step within the same call.
        GAssetsManager.update();
        if (progress != null) {
            // The int cast truncates toward zero, so a reading of 57.9 displays as 57.
            progress.setNum((int) GAssetsManager.getProgress());
        }
        // MyLoading.isPause holds the switch back even after loading finishes, and the number
        // keeps updating in the meantime.
        if (GAssetsManager.isFinished() && !MyLoading.isPause) {
            // Freed and cleared before setScreen, so the loading particle is released on the same
            // call that changes screens.
            loadSprite.free();
            loadSprite = null;
            // setScreen is inherited from GScreen and is given the shared main menu screen held on
            // GMain.
            setScreen(GMain.mainMenu);
        }
    }

    /**
     * Frees the loading group, unloads the one character animation that initProgress loaded, then
     * clears every stage layer through GStage.
     */
    @Override
    public void dispose() {
        // Freeing the group covers the tip label, number, sign image, particle sprite and
        // character, but not the mask rectangle, which was added to the layer directly.
        loadingGroup.free();
        // Mirrors the switch in initProgress, with spriteId choosing the animation name to unload.
        // Changing a name there requires the same change here.
        switch (spriteId) {
            case 0:
                GAnimationManager.unload("zero");
                break;
            case 1:
                GAnimationManager.unload("belial");
                break;
            case 2:
                GAnimationManager.unload("mebius");
                break;
            default:
                break;
        }
        GStage.clearAllLayers();
    }

    /**
     * Private inner class of code constants, defaults and flags with a private no-argument
     * constructor, so instances can only be made from inside MyLoadAssets. As a non-static inner
     * class, any instance also holds a reference to an enclosing MyLoadAssets object.
     */
    private class GameConfig {
        /**
         * Starting values: bossRank 1, life 2, bombPower 3, and the other counters in this group
         * at 0.
         */
        private int bossRank = 1;
        private int score = 0;
        private int life = 2;
        private int shield = 0;
        private int bomb = 0;
        private int power = 0;
        private int wingLevel = 0;
        private int wingPower = 0;
        private int bombPower = 3;
        private int crystalRate = 0;
        /**
         * Fields without initialisers start at Java defaults: 0 for the ints, null for curShooter
         * and name, and false for booleans.
         */
        private int crystal;
        private int level;
        private int crystal100;
        private int totalCrystal;
        private int killNum;
        protected int[] curShooter;
        public int payIndex;
        private String name;
        /**
         * saveVersion starts equal to VERSION, both set to 1.
         */
        private byte saveVersion = 1;
        public final byte VERSION = 1;
        private String userName = "";
        private int userId = 30;
        /**
         * RANK_COUNT equals the 24 names in bossAnimation below, boss1 through boss24.
         */
        public final int RANK_COUNT = 24;
        private final int RANKLISTCOUNT = 14;
        private int startLevel;
        private int curPlane;
        private boolean isGot360Gift;
        private float a;
        private float b;
        private float c;
        /**
         * These static finals are allowed in a non-static inner class only because each is a
         * compile-time constant; before Java 16, adding a static field that is not a constant
         * would not compile.
         */
        public static final byte PP_JIDE = 0;

        /**
         * Values are not unique across these codes: PP_NEWCOMEGIFTS and PP_CZLB are both 7, so
         * Java rejects them as two case labels in the same switch, and a byte value alone cannot
         * tell them apart.
         */
        public static final byte PP_NEWCOMEGIFTS = 7;

        public static final byte PP_SUPPY_GOLDGIFTS = 6;
        public static final byte PP_CHANLLENGE_GIFTS = 14;
        public static final byte PP_GOODS_GIFTS = 15;
        public static final byte PP_ROLES_GIFTS = 16;
        public static final byte PP_MONEY_GIFTS = 18;
        public static final byte PP_GETALL_CARDS = 19;
        public static final byte PP_LUCKY_FOOTBALL = 20;
        public static final byte PP_VIP = 10;
        public static final byte PP_CZLB = 7;
        public static final byte PP_HHLB = 8;
        public static final byte PP_XYDLB = 9;

        public static final byte PP_EXTREMEGIFTS = 21;
        public boolean isLogoGift = false;

        /**
         * Instance finals, so they are read through an instance. Their values overlap with the
         * static codes above; for example, PP_MAXENERGY and the static PP_MONEY_GIFTS are both 18.
         */
        public final byte PP_ENJOYGIFTS = 20;
        public final byte PP_MAXENERGY =18;
        public final byte PP_RECYCALENERGY = 19;
        public final byte PP_MONEYGIFT = 17;
        public final byte chaozhi_jinli = 20;
        public final byte baoshi_jinli = 21;
        public final byte tuhaojin_jinli = 22;
        /**
         * ANIMATION holds nine names and PARTICLE ten, since the trailing comma in PARTICLE adds
         * no element; "jinbi06" appears at both index 0 and index 6 of ANIMATION.
         */
        private final String[] ANIMATION = {"jinbi06", "huoli02", "huoli03", "zhuanhuan05",
                "jiaxie04", "baoxian01", "jinbi06", "jinbi07", "jinbi08"};
        /**
         * The null entries are slots with no particle name; code reading this array by index meets
         * null at 0 and from 6 to 9.
         */
        private final String[] PARTICLE = {null, "item_huoli", "item_max", "item_hudun",
                "item_shengming", "item_baoxian", null, null, null, null,};
        /**
         * Five bytes that start at zero, Java's default for a new array.
         */
        private byte[] bombUse = new byte[5];
        /**
         * Unlike the codes around them, these five are not final, so each instance can change
         * them.
         */
        public byte PP_OPENRANK = 0;
        public byte PP_SHIERD = 3;
        public byte PP_BOMB = 2;
        public byte PP_REBORN = 4;
        public byte PP_MAGICPLANE = 1;
        public final byte PP_MONEY = 5;
        public final byte PP_BUYMAX = 6;
        public final byte PP_SUPPY_SUPERGIFTS = 12;
        public final byte PP_PAUSE_SUPERGIFTS = 13;
        public final byte PP_MONEY_SUPERGIFTS = 14;
        public final byte PP_GIFTS = 15;
        public final byte PP_XINSHOU = 16;
        public final byte PP_360 = 17;
        /**
         * PP_JZ is the only int in this run of byte codes; its value 18 also appears later as
         * PP_ZUOJIMAXlosw.
         */
        public final int PP_JZ = 18;
        public final byte PP_XXXX = 20;
        public final byte PP_SHUANGDAN = 19;
        public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
        public final byte PP_GIFTS_JINLi = 22;
        /**
         * A second numbering starts here. Together with PP_TYGIFTSGG and PP_TYGIFTSRank at 28 and
         * 29, it covers 0 through 39 with no gaps, and so reuses values from the codes above.
         */
        public final byte PP_TYGIFTS = 0;
        public final byte PP_TYGIFTSGG = 28;
        public final byte PP_TYGIFTSRank = 29;
        public final byte PP_DIAMOND1 = 1;
        public final byte PP_DIAMOND2 = 2;
        public final byte PP_DIAMOND3 = 3;
        public final byte PP_DIAMOND4 = 4;
        public final byte PP_DIAMOND5 = 5;
        public final byte PP_DIAMOND6 = 6;
        public final byte PP_GIFTSone = 7;
        public final byte PP_GIFTStwo= 8;
        public final byte PP_GIFTSoneRANK = 9;
        public final byte PP_GIFTStwoRank = 10;
        public final byte PP_GIFTSoneGG = 11;
        public final byte PP_GIFTStwoGG = 12;
        public final byte PP_ROLEMAXmbys = 13;
        public final byte PP_ROLEMAXsl = 14;
        public final byte PP_ROLEMAXbly = 15;
        public final byte PP_ZUOJIMAXytds = 16;
        public final byte PP_ZUOJIMAXgttq = 17;
        public final byte PP_ZUOJIMAXlosw = 18;
        public final byte PP_ROLEMAXRANK = 19;
        public final byte PP_TeHuiLibao = 20;
        public final byte PP_TeHuiLibaoRANK = 21;
        public final byte PP_TeHuiLibaoGG = 22;
        public final byte PP_DiamondCompensation1 = 23;
        public final byte PP_DiamondCompensation2 = 24;
        public final byte PP_DiamondCompensation3 = 25;
        public final byte PP_DiamondCompensation4 = 26;
        public final byte pp_TYLBCompensation = 27;
        public final byte PP_WeiXinLiBao = 30;
        public final byte PP_GGHuoDongLiBao = 31;
        public final byte PP_GGVIP = 32;
        public final byte PP_GGRoles = 33;
        public final byte PP_GGMounts = 34;
        public final byte PP_MXLB = 35;
        public final byte PP_JINLIHAOHUA = 36;
        public final byte PP_JINLICHAOZHI= 37;
        public final byte PP_JINLIZUANSHI255= 38;
        public final byte PP_JINLIZUANSHI65= 39;

        public boolean IS_14yuan = false;//是否有14元礼包
        /**
         * Starts false, like most of the flags in this class.
         */
        public boolean IS_REBORNGIFT =false;
        /**
         * Code indexing this list depends on the positions exactly as written; inserting a name
         * shifts every later index.
         */
        public final String[] animation = {"mebius", "zero", "belial", "girl", "baoshi06",
                "baoxian01",
                "bullet01", "bullet02", "bullet03", "bullet04", "bullet05", "bullet06", "bullet07",
                "bullet08", "bullet09", "bullet10", "bullet11", "bullet12", "bullet13", "bullet14",
                "bullet15", "bullet16", "bullet17", "bullet19", "bullet20", "bullet21",
                "bullet22", "bullet23", "bullet24", "bullet25", "bullet26", "bullet27",
                "bullet28", "bullet29", "bullet30", "bullet31",
                "bullet32", "bullet33", "bullet34", "bullet35", "bullet36", "bullet37", "bullet38",
                "bullet39",
                "bullet40", "bullet41", "bullet42", "bullet43", "bullet44", "bullet45", "bullet46",
                "bullet47",
                "bullet48", "bullet49",
                "dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06",
                "jinbi07",
                "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05", "ginga", "liaoji",
                "jingzi","bullet50", "bullet51", "bullet52", "kefu"};
        /**
         * Index i holds "boss" followed by i + 1, so index 0 is boss1 and the last index, 23, is
         * boss24.
         */
        public final String[] bossAnimation = {"boss1", "boss2", "boss3", "boss4", "boss5", "boss6",
                "boss7", "boss8", "boss9",
                "boss10", "boss11", "boss12", "boss13", "boss14", "boss15", "boss16", "boss17",
                "boss18", "boss19", "boss20",
                "boss21", "boss22", "boss23","boss24"
        };
        /**
         * Protected state fields; the floats start at 0.0 and the booleans at false.
         */
        protected boolean transform;
        protected boolean beginTransform;
        protected float changeCrystalTime;
        protected float rebornTime;
        protected float burstTime;
        public boolean isPauseGift = false;// 是否支持暂停礼包
        public boolean isFailGift = false;
        public boolean islongo2015 = false;
        public boolean isZMKX2014 = false;
        public boolean isJDMB = false;
        public boolean isThreesend = false;
        public boolean is321 =false;
        public boolean isPauseSDKAd = false;
        public boolean isjinli = false;
        public boolean isXiaomi = false;
        public boolean isJinliZhuanqu = false;

        public boolean ischaozhi2 = false;

        public boolean isChangepay = false;
        /**
         * isSDKPay is an int starting at 1, rather than a boolean like the flags around it.
         */
        public int isSDKPay = 1;
        public boolean isWeixin = false;
        public boolean isNOpay = false;
        protected float moveX = 0.0F;
        protected float moveY = 0.0F;
        /**
         * isDebug starts true, unlike most of the flags here.
         */
        private boolean isDebug = true;
        public boolean is_XMPS = false;
        public boolean islogoXM = false;
        public boolean isJINLI = false;

        /**
         * Of these switches, only sg_logo, second_charging and xinshou_gift start true; advance is
         * an int set to 1.
         */
        public boolean force_charging = false;
        public boolean dianxin_logo = false;
        public boolean sg_logo = true;
        public boolean dianxin_about = false;
        public boolean mgc_about = false;
        public boolean baidu_about = false;
        public boolean more_game = false;
        public boolean second_charging = true;
        public boolean duoku_exit = false;
        public boolean sound_ctrl = false;
        public boolean lt_wucaozuo = false;
        public boolean wdj_ads = false;
        public boolean wdj_leaderboard = false;
        public boolean xinshou_gift = true;
        public boolean mm_jifei = false;
        public boolean shuangdan_gift = false;
        public boolean sdk_360 = false;
        public boolean is_Xiaomi = false;
        public boolean open_td = false;
        public boolean isLenovo = false;
        public boolean gonggao2 = false;
        public boolean custom_cast = false;
        public int advance = 1;
        public boolean sgdm_about = false;
        public boolean isJudgeAB = false;
        public boolean isWaLi = false;
        public boolean isJinLi = false;
        public boolean addParty = false;
        public boolean my_360 = false;
        public boolean my_Baidu = false;
        public boolean jinli_WEIXIN = false;
        public boolean notpayIndex =false;
        public boolean isActivity =false;
        public boolean isShopOnly=false;
        public boolean isShopOnly_other =false;

        /**
         * Channel ids run from 0 through 19 without gaps, then jump to 23, 100 and 101.
         */
        public final int CHANNEL_360 = 0;
        public final int CHANNEL_MM = 1;
        public final int CHANNEL_DX = 2;
        public final int CHANNEL_LT = 3;
        public final int CHANNEL_YDJD = 4;
        public final int CHANNEL_360WF = 5;
        public final int CHANNEL_SGWF = 6;
        public final int CHANNEL_WDJ = 7;
        public final int CHANNEL_ANZHI = 8;
        public final int CHANNEL_BDDK = 9;
        public final int CHANNEL_PPSYDJD = 10;
        public final int CHANNEL_VIVO = 11;
        public final int CHANNEL_TENGXUN = 12;
        public final int CHANNEL_TEST = 13;
        public final int CHANNEL_NOTITTLE_MM = 14;
        public final int CHANNEL_YDXIAOMI = 15;
        public final int CHANNEL_WFXIAOMI = 16;
        public final int CHANNEL_KUWO = 17;
        public final int CHANNEL_MMWF = 18;
        public final int CHANNEL_SANXING = 19;
        public final int CHANNEL_JINLI = 23;
        public final int CHANNEL_360_QH = 100;
        public final int CHANNEL_LIANXIANG = 101;

        /**
         * Fifty difficulty bytes and twenty teaching flags, all zero or false until something sets
         * them.
         */
        public byte[] bossDiff = new byte[50];
        private boolean[] isTeached = new boolean[20];

        /**
         * Empty private constructor; the field initialisers above do all the setup when an
         * instance is made.
         */
        private GameConfig() {
        }

    }
}
