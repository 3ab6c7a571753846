/*
 * Shows the home box: one horizontally scrollable slide for each game whose product id is in the
 * owned set at the time the screen is built. Slides are attached to one scrollable entity, and
 * scene touches go through a GestureDetector to a HorizontalSlider. Tapping the device sprite on
 * the visible slide finishes this screen and then builds an EggGameScreen for that game and makes
 * its scene current.
 */
package com.landedor.elektronika;

import android.util.Log;
import android.view.GestureDetector;

import com.landedor.elektronika.games.EggGameScreen;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class InHomeBoxScreen extends AbstractScreen<ElektronikaActivity> implements Scene.IOnSceneTouchListener
{
    private GestureDetector mDetector;

    public InHomeBoxScreen(ElektronikaActivity pContext)
    {
        super(pContext);
        final Sprite background = new Sprite(Const.bg_x, Const.bg_y, mContext.getRegionMap().get("bg_inbox"));
        mScene.setBackground(new SpriteBackground(background));

        final IEntity scrollableEntity = new Entity(0f, 0f);
        final List<Slide> slides = new ArrayList<Slide>();
        // Slide order follows Game.values(); games bought after construction appear only on a new
        // screen.
        for (Game game : Game.values())
        {
            if(mContext.getInAppBilling().getOwnedItems().contains(game.getProductId()))
            {
                slides.add(createSlide(game));
            }
        }

        for (Slide slide : slides)
        {
            scrollableEntity.attachChild(slide.getEntity());
        }

        mScene.attachChild(scrollableEntity);

        // GestureDetector needs a thread with a Looper, so it is built on the UI thread, and
        // mDetector is assigned only when that runnable runs.
        mContext.runOnUiThread(new Runnable()
        {
            public void run()
            {
                mDetector =  new GestureDetector(mContext,
                        new HorizontalSlider(mContext, mScene, slides, scrollableEntity));
            }
        });

        mScene.setOnSceneTouchListener(this);

    }

    private Slide createSlide(final Game pGame)
    {
        final Slide slideObject = new Slide();
        // Each slide starts one camera width to the right of the origin, outside the visible
        // width.
        final IEntity slide = new Entity(mContext.getCameraWidth(), 0f);
        final Sprite deviceSprite = new SmoothSprite(Const.home_game01_x, Const.home_game01_y, mContext.getRegionMap().get(pGame.getDeviceId()))
        {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
            {
                // Sprites on hidden slides ignore taps, so only the visible game can be launched,
                // once per tap, on the lift.
                if(slide.isVisible() && pSceneTouchEvent.isActionUp())
                {
                    Log.d(InHomeBoxScreen.class.getSimpleName(), "on area touched, game = "+pGame.name());
                    // The runnable set on the Slide below is the one that starts the game.
                    slideObject.getRunnable().run();
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };

        slideObject.setDeviceHome(deviceSprite);

        slideObject.setRunnable(new Runnable()
        {

            @Override
            public void run()
            {
                // The game screen is built inside the runnable given to finish, so it is created
                // after this screen's finish work.
                finish(new Runnable()
                {

                    @Override
                    public void run()
                    {
                        EggGameScreen gameScreen = new EggGameScreen(mContext, pGame);
                        // The activity keeps the new screen before the engine switches to its
                        // scene.
                        mContext.setGameScreen(gameScreen);
                        mContext.getEngine().setScene(gameScreen.getScene());
                    }
                });

            }
        });

        // Without registration the engine would never call onAreaTouched for this sprite.
        mScene.registerTouchArea(deviceSprite);
        slide.attachChild(deviceSprite);
        slideObject.setEntity(slide);
        return slideObject;
    }

    @Override
    public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent)
    {
        mDetector.onTouchEvent(pSceneTouchEvent.getMotionEvent());
        // Every scene touch goes to the gesture detector; false reports the event as not handled.
        return false;
    }

    @Override
    protected void loadResources(ElektronikaActivity pContext)
    {
        // The background is loaded directly, the shop pack through loadShopTextures, and the game
        // textures by name; unloadResources releases the same three groups.
        pContext.getTextureManager().loadTexture(pContext.getRegionMap().get("bg_inbox").getTexture());
        pContext.loadShopTextures();
        loadTextures(pContext, "game01", "game02", "game03", "game04");
    }

    @Override
    protected void unloadResources()
    {
        mContext.getTextureManager().unloadTexture(mContext.getRegionMap().get("bg_inbox").getTexture());
        mContext.getTextureManager().unloadTextures(mContext.mTexturePackShop.getTexture());
        unloadTextures(mContext, "game01", "game02", "game03", "game04");
    }

}
