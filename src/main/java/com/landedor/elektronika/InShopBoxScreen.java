/*
 * Shows the shop box: one slide for each game not in the owned set when the screen is built, with
 * a picture, a bottom piece, a hidden device sprite and a button. The screen registers itself with
 * the activity so that InAppBilling can call showAnimation when a purchase reaches PURCHASED. For
 * the CAT_FISHER game the button is free: it stores a preference flag, adds the id to the owned
 * set and animates at once. Every other button asks the billing service for a purchase, and the
 * result comes back through the billing observer. Swipes reach a HorizontalSlider that is kept in
 * a field so showAnimation can use it.
 */
package com.landedor.elektronika;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.GestureDetector;

import com.landedor.elektronika.domain.Shop;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class InShopBoxScreen extends AbstractScreen<ElektronikaActivity> implements Scene.IOnSceneTouchListener
{
    private GestureDetector mDetector;
    private HorizontalSlider mSlider;

    public InShopBoxScreen(ElektronikaActivity context)
    {
        super(context);
        // Lets InAppBilling.onPurchaseStateChange reach this screen and start the animation.
        context.setInShopBoxScreen(this);

        final Sprite background = new Sprite(Const.bg_x, Const.bg_y, mContext.getRegionMap().get("bg_inbox"));

        mScene.setBackground(new SpriteBackground(background));
        // With binding on, the move and up events of a touch go to the area that got the down
        // event, even if the finger leaves it.
        mScene.setTouchAreaBindingEnabled(true);

        final IEntity scrollableEntity = new Entity(0f, 0f);
        List<Slide> slides = new ArrayList<Slide>();
        for (Game game : Game.values())
        {
            // The reverse of the home screen's filter, so a game appears in exactly one of the two
            // screens built from the same owned set.
            if(!mContext.getInAppBilling().getOwnedItems().contains(game.getProductId()))
            {
                slides.add(createSlide(game));
            }
        }

        for (Slide slide : slides)
        {
            scrollableEntity.attachChild(slide.getEntity());
        }

        mScene.attachChild(scrollableEntity);

        mSlider = new HorizontalSlider(mContext, mScene, slides, scrollableEntity);
        mContext.runOnUiThread(new Runnable()
        {
            public void run()
            {
                // Built on the UI thread because GestureDetector needs a Looper; mDetector stays
                // unassigned until this runs.
                mDetector = new GestureDetector(mContext, mSlider);
            }
        });

        mScene.setOnSceneTouchListener(this);

    }

    public void showAnimation()
    {
        mSlider.showAnimation(this);
    }

    private Slide createSlide(final Game pGame)
    {
        final Slide slideObject = new Slide();
        // Starts one camera width to the right, like the home screen's slides.
        final IEntity slide = new Entity(mContext.getCameraWidth(), 0f);
        final Sprite pictureSprite = new Sprite(Const.minibox01_01_x, Const.minibox01_01_y, mContext.getRegionMap().get(pGame.getImageId()));
        slide.attachChild(pictureSprite);
        final Sprite bottomEnd = new Sprite(Const.minibox01_02_x, Const.minibox01_02_y, mContext.mShopTextureLibrary.get(Shop.MINIBOX01_02_ID));
        slideObject.setBottomEnd(bottomEnd);
        slide.attachChild(bottomEnd);

        final Sprite device = new Sprite(Const.home_game01_x, Const.home_game01_y, mContext.getRegionMap().get(pGame.getDeviceId()));
        // Hidden at creation; the Slide keeps a reference so it can be shown later.
        device.setVisible(false);

        slideObject.setDevice(device);
        slide.attachChild(device);

        ButtonSprite button;
        // Product ids are compared by string value, so the free branch depends only on matching
        // CAT_FISHER's id.
        if (pGame.getProductId().equals(Game.CAT_FISHER.getProductId()))
        {
            button = new ButtonSprite(Const.button_buy_x, Const.button_buy_y, 0f, 0f, mContext.getResourceManager().getTiledTextureRegion("free-button"))
            {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
                {
                    if (pSceneTouchEvent.isActionUp())
                    {
                        // Uses the shared "Commons" preferences, not the activity preferences that
                        // hold InAppBilling's restore flag.
                        SharedPreferences prefs = mContext.getSharedPreferences("Commons", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("hasCatfisherInMyBox", true);
                        editor.commit();
                        // The id goes straight into the shared owned set without any billing
                        // request, so the home screen lists this game from its next construction.
                        mContext.getInAppBilling().getOwnedItems().add(Game.CAT_FISHER.getProductId());
                        showAnimation();

                    }

                    return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                }
            };
        } else
        {
            button = new ButtonSprite(Const.button_buy_x, Const.button_buy_y, 0f, 0f, mContext.getResourceManager().getTiledTextureRegion("buy-button"))
            {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
                {
                    if (pSceneTouchEvent.isActionUp())
                    {
                        // No developer payload is passed; the dialog and the animation are driven
                        // later by the observer's callbacks.
                        mContext.getInAppBilling().getBillingService()
                                .requestPurchase(pGame.getProductId(), null);
                    }

                    return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                }
            };
        }
        slideObject.setButton(button);
        slide.attachChild(button);
        // Only the button is registered as a touch area; the picture and device sprites do not
        // receive taps.
        mScene.registerTouchArea(button);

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
        // Background and picture textures load by name here, unlike the home screen;
        // unloadResources releases the same names and the shop pack.
        loadTextures(pContext, "bg_inbox", "minibox01_01", "minibox02_01", "minibox03_01", "minibox04_01");
        pContext.loadShopTextures();
        loadTextures(pContext, "game01", "game02", "game03", "game04");
    }

    @Override
    protected void unloadResources()
    {
        unloadTextures(mContext, "bg_inbox", "minibox01_01", "minibox02_01", "minibox03_01", "minibox04_01");
        mContext.getTextureManager().unloadTextures(mContext.mTexturePackShop.getTexture());
        unloadTextures(mContext, "game01", "game02", "game03", "game04");

    }

}
