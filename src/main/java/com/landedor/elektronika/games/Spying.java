/*
 * Shows a spying figure on a timer during play. The constructor creates DOWN and UP sprites from
 * the game's spying skin and attaches both hidden, but keeps only the DOWN sprite in a field. The
 * timer returned by getUpdateTimer shows that sprite in doTask and hides it in doTask2, each only
 * while the mode is IN_GAME. isRabbitAppears reports whether the sprite is visible.
 */
package com.landedor.elektronika.games;

import com.landedor.elektronika.ElektronikaActivity;
import com.landedor.elektronika.Game;
import com.landedor.elektronika.UpdateTimer;
import com.landedor.elektronika.UpdateTimer2;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.sprite.Sprite;

public class Spying {

    enum Mode {IN_GAME, OTHER}

    public static enum SpyingState {

        UP, DOWN
    }

    /**
     * Both timer tasks check this mode and do nothing unless it is IN_GAME.
     */
    private Mode mMode = Mode.IN_GAME;

    public Spying(ElektronikaActivity context, IEntity scene, Game pGame) {
        ISkin<SpyingState> pSkin = pGame.getSpyingSkin();

        mSpyingDown = new Sprite(   pSkin.getX(SpyingState.DOWN),
                pSkin.getY(SpyingState.DOWN),
                context.getLibraryByGame(pGame).get(pSkin.getImageId(SpyingState.DOWN)));

        Sprite spyingUp = new Sprite(  pSkin.getX(SpyingState.UP),
                pSkin.getY(SpyingState.UP),
                context.getLibraryByGame(pGame).get(pSkin.getImageId(SpyingState.UP)));

        mSpyingDown.setVisible(false);
        // The UP sprite is kept only by the scene after this, so nothing in this class toggles it
        // later.
        spyingUp.setVisible(false);
        scene.attachChild(mSpyingDown);
        scene.attachChild(spyingUp);
    }

    /**
     * This field is assigned in the constructor, and both isRabbitAppears and the timer tasks read
     * it.
     */
    private Sprite mSpyingDown;

    public boolean isRabbitAppears() {
        // The result is true only between a doTask call and the next doTask2 call.
        return mSpyingDown.isVisible();
    }

    /**
     * The three floats are passed to UpdateTimer2 unchanged, and UpdateTimer2 decides when each
     * callback fires.
     */
    private UpdateTimer mUpdateTimer = new UpdateTimer2(10f, 14f, 19f) {

        public void doTask() {
            if (mMode == Mode.IN_GAME) {
                mSpyingDown.setVisible(true);
            }
        }

        public void doTask2() {
            if (mMode == Mode.IN_GAME) {
                mSpyingDown.setVisible(false);
            }
        }
    };

    public UpdateTimer getUpdateTimer() {
        return mUpdateTimer;
    }
}
