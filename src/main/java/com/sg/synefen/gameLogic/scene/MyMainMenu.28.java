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
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;

public class MyMainMenu extends GScreen {
    public static TextureAtlas petRole;
    public static Color mengBanColor;
    private static float alpha = 1f;
    private TextureAtlas petChoiceAtlas;
    private MyImage petBaseChoice;
    public static TextureAtlas publicAtlas;
    private BitmapFont petIntroduce;
    private GParticleSystem particle_petbj;
    private GParticleSprite petbg;
    protected TextureAtlas buyItemAtlas;
    private Actor map;
    private Group petChoiceInfo;

    /**
     * Builds the pet detail panel for one pet, with a dim overlay, name, star-coloured
     * description, nonzero bonus rows, optional level badge and two buttons, and adds it to the
     * particle layer.
     */
    private void initPetInfo(final String petName, final int petId,
                             final boolean changeMap) {
        petChoiceInfo = new Group();
        Label introduceLabel;
        final GShapeSprite gs = new GShapeSprite();
        gs.createRectangle(true, 0, 0, 848, 480);
        gs.setColor(mengBanColor);
        // With changeMap the dim overlay belongs to the panel and fades and slides with it;
        // otherwise it sits directly on the particle layer and must be removed from there on
        // close.
        if (changeMap) {
            petChoiceInfo.addActor(gs);
        } else {
            GStage.addToLayer(GLayer.particle, gs);
        }
        MyImage baseImage = new MyImage(publicAtlas.findRegion("011"), 424,
                240, 4, true);
        MyImage baseImage1 = new MyImage(
                petChoiceAtlas.findRegion("014"), 424, 83, 4, true);
        petChoiceInfo.addActor(baseImage);
        petChoiceInfo.addActor(baseImage1);
        // The pet picture region name is the pet name followed by the digit 1.
        final MyImage petImg = new MyImage(petRole.findRegion(MyData.petData
                .get(petId).getName() + 1), 424, 240, 4);

        float scaleW = 150 / petImg.getWidth();
        float scaleH = 180 / petImg.getHeight();

        petImg.setOrigin(petImg.getWidth() / 2.0f, petImg.getHeight() / 2.0f);
        // The smaller factor is used so the pet fits inside a 150 by 180 box without distortion; a
        // 300 by 200 region gives scaleW 0.5 and scaleH 0.9, so it is drawn at 0.5, as 150 by 100.
        if (scaleW > scaleH) {
            petImg.setScale(scaleH);
        } else {
            petImg.setScale(scaleW);
        }

        MyImage petNameBig = new MyImage(petChoiceAtlas.findRegion("b"
                + MyData.petData.get(petId).getName()), 531, 160, 0,
                true);
        int colorNum = 0;
        // colorNum is read by new Color(int) as RGBA8888, so the low byte is alpha and every
        // listed star colour is opaque; a star outside 1 to 5 keeps 0, which is fully transparent
        // text.
        switch (MyData.petData.get(petId).getStar()) {

            case 1:
                colorNum = 0xffffffff;
                break;

            case 2:
                colorNum = 0x00ffffff;
                break;

            case 3:
                colorNum = 0x6633ffff;
                break;

            case 4:
                colorNum = 0xff66ccff;
                break;

            case 5:
                colorNum = 0xffcc00ff;
                break;

        }

        introduceLabel = new Label(MyData.petData.get(petId).getInfo(),

                new Label.LabelStyle(petIntroduce, new Color(colorNum)));
        // The label is centred on the point (254, 228) using its own size, so longer descriptions
        // extend both ways.
        introduceLabel.setPosition(254 - introduceLabel.getWidth() / 2,
                228 - introduceLabel.getHeight() / 2);
        petChoiceInfo.addActor(petNameBig);
        petChoiceInfo.addActor(introduceLabel);
        int addPlace = 0;

        if (MyData.petData.get(petId).getCoinPercent() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"),
                    "" + MyData.petData.get(petId).getCoinPercent(), ".", -7, 6);
            MyImage coinPercentAdd = new MyImage(
                    petChoiceAtlas.findRegion("f"), petNameBig.getX(), 218,
                    0, true);
            coinPercent.setPosition(coinPercentAdd.getX()
                    + coinPercentAdd.getWidth() - 18, 218);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            // addPlace counts the bonus rows already placed, so each present bonus moves 25 pixels
            // lower and absent (zero) bonuses leave no gap; a value of zero is never shown.
            addPlace++;
        }

        if (MyData.petData.get(petId).getScorePercent() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"),
                    "" + MyData.petData.get(petId).getScorePercent(), ".", -7, 6);
            MyImage coinPercentAdd = new MyImage(
                    petChoiceAtlas.findRegion("d"), petNameBig.getX(), 218
                    + addPlace * 25, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX()
                    + coinPercentAdd.getWidth() - 18, 218 + addPlace * 25);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;
        }

        if (MyData.petData.get(petId).getMagnetTime() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"),
                    "" + MyData.petData.get(petId).getMagnetTime(), ".", -7, 6);
            MyImage coinPercentAdd = new MyImage(
                    petChoiceAtlas.findRegion("b"), petNameBig.getX(), 218
                    + addPlace * 25, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX()
                    + coinPercentAdd.getWidth() - 18, 218 + addPlace * 25);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;
        }

        if (MyData.petData.get(petId).getGoldFlyAdd() != 0) {
            // The displayed number is the stored value plus one with "00" appended, so a stored 1
            // shows as "200" and a stored 2 as "300".
            GNumSprite coinPercent = new GNumSprite(publicAtlas
                    .findRegion("027"), ""
                    + (MyData.petData.get(petId).getGoldFlyAdd() + 1) + "00",
                    ".", -7, 6);
            MyImage coinPercentAdd = new MyImage(
                    petChoiceAtlas.findRegion("c"), petNameBig.getX(), 218
                    + addPlace * 25, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX()
                    + coinPercentAdd.getWidth() - 18, 218 + addPlace * 25);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;
        }

        if (MyData.petData.get(petId).getPowerTime() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas
                    .findRegion("027"), ""
                    + MyData.petData.get(petId).getPowerTime(), ".", -7, 6);
            MyImage coinPercentAdd = new MyImage(
                    petChoiceAtlas.findRegion("g"), petNameBig.getX(), 218
                    + addPlace * 25, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX()
                    + coinPercentAdd.getWidth() - 18, 218 + addPlace * 25);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;
        }

        if (MyData.petData.get(petId).getRushTime() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas
                    .findRegion("027"), ""
                    + MyData.petData.get(petId).getRushTime(), ".", -7, 6);
            MyImage coinPercentAdd = new MyImage(
                    petChoiceAtlas.findRegion("a"), petNameBig.getX(), 218
                    + addPlace * 25, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX()
                    + coinPercentAdd.getWidth() - 18, 218 + addPlace * 25);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;
        }

        if (MyData.petData.get(petId).getEscalatorTime() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas
                    .findRegion("027"), ""
                    + MyData.petData.get(petId).getEscalatorTime(), ".", -7, 6);
            MyImage coinPercentAdd = new MyImage(
                    petChoiceAtlas.findRegion("e"), petNameBig.getX(), 218
                    + addPlace * 25, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX()
                    + coinPercentAdd.getWidth() - 18, 218 + addPlace * 25);
            petChoiceInfo.addActor(coinPercentAdd);
            petChoiceInfo.addActor(coinPercent);

            addPlace++;

        }

        // The particle is created with petChoiceInfo as its parent, but it is only added to the
        // group later so that it shows together with the pet image.
        petbg = particle_petbj.create(424, 240, petChoiceInfo);
        petbg.setScale(0.6f, 0.6f);


        MyImgButton yes = new MyImgButton(
                buyItemAtlas.findRegion("p21"),
                buyItemAtlas.findRegion("p21"), 228, 368, "no", 0);
        MyImgButton no = new MyImgButton(
                buyItemAtlas.findRegion("p020"),
                buyItemAtlas.findRegion("p020"), 510, 368, "yes", 0);
        Action a1 = Actions.delay(2.31f);
        Action a2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float delta, Actor actor) {
                petChoiceInfo.addActor(petbg);
                petChoiceInfo.addActor(petImg);
                return true;
            }
        });
        // With changeMap the particle and pet image are added 2.31 seconds after opening, so they
        // appear after the panel has started fading in; otherwise they are added at once.
        Action a3 = Actions.sequence(a1, a2);
        if (changeMap) {
            petChoiceInfo.addAction(a3);
        } else {
            petChoiceInfo.addActor(petbg);
            petChoiceInfo.addActor(petImg);
        }
        // The level badge is only shown for a level above zero and sits right after the big name
        // image; the level is cast to int to form the region name.
        if (MyData.petData.get(petId).getLv() > 0) {
            MyImage lvImage = new MyImage(petChoiceAtlas.findRegion("chongwu"
                    + (int) MyData.petData.get(petId).getLv()), petNameBig
                    .getX()
                    + petNameBig.getWidth(), 160, 0, true);
            petChoiceInfo.addActor(lvImage);
        }

        petChoiceInfo.addActor(yes);
        petChoiceInfo.addActor(no);
        GStage.addToLayer(GLayer.particle, petChoiceInfo);
        // Without changeMap the panel slides up from 480 pixels below in 0.3 seconds; with it the
        // panel starts transparent and fades in over 1.4 seconds after a one second delay.
        if (!changeMap) {
            petChoiceInfo.setPosition(0, -480);
            Action action = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            petChoiceInfo.addAction(action);
        } else {
            Action delay = Actions.delay(1f);
            petChoiceInfo.setColor(1, 1, 1, 0.0f);
            Action alphe = Actions.alpha(1.f, 1.4f);
            petChoiceInfo.addAction(Actions.sequence(delay, alphe));
        }

        petChoiceInfo.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                Actor actor = event.getTarget();
                // Only presses that land on a MyImgButton are accepted, so touchUp is only
                // delivered for the two buttons and taps elsewhere on the panel are ignored.
                if (!(actor instanceof MyImgButton)) {
                    return false;
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // Only the first pointer closes the panel, so a second finger cannot trigger the
                // handler twice.
                if (event.getPointer() == 0) {
                    Actor actorButton = event.getTarget();//获取actor

                    if (actorButton.getName().equals("yes")) {
                        MyData.gameData.setPetSelectId(petId);
                        MyData.gameData.setTakePet(true);
                        GSound.playSound("u_selectok.ogg");
                    }

                    if (actorButton.getName().equals("no")) {
                        // Cancelling only clears the taken pet when the currently marked pet is
                        // this one, so cancelling the panel of another pet keeps the existing
                        // choice.
                        if (petBaseChoice.isVisible()) {
                            if (petBaseChoice.getName().equals(petName)) {
                                MyData.gameData.setTakePet(false);
                            }
                        }
                        GSound.playSound("u_cancel.ogg");
                    }
                    // The map layer is rebuilt through initPetChoice(false) so the choice list
                    // reflects the selection that was just changed.
                    GStage.clearLayer(GLayer.map);
                    initPetChoice(false);
                    // The overlay is removed from whichever parent it was given when the panel
                    // opened.
                    if (changeMap) {
                        petChoiceInfo.removeActor(gs);
                    } else {
                        GStage.removeActor(GLayer.particle, gs);
                    }
                    Action move = Actions.moveTo(0, -480, 0.3f,
                            Interpolation.pow5Out);
                    Action action1 = GSimpleAction
                            .simpleAction(new GSimpleAction.GActInterface() {

                                @Override
                                public boolean run(float delta, Actor actor) {
                                    GStage.removeActor(GLayer.particle,
                                            petChoiceInfo);
                                    return true;
                                }

                            });
                    // The group is removed from the layer only after the 0.3 second slide down
                    // finishes, so the closing animation stays visible.
                    petChoiceInfo.addAction(Actions.sequence(move, action1));
                    // The game data is saved on every close, whether a pet was taken or cancelled.
                    GRecord.writeRecord(0, MyData.gameData);
                }
            }
        });
    }

}
