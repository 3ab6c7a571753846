/*
 * Pages through a list of slides that all sit inside one plane entity, by moving the plane
 * sideways one camera width at a time. A fling or a touch on one of two hidden arrow sprites calls
 * sweepLeft or sweepRight. These choose the next index with wrap-around, place that slide beside
 * the current one and, when the move ends, hide the old slide and make the new one current. A
 * single tap runs the current slide's runnable, and showAnimation plays a purchase reveal on the
 * current slide, then shows a dialog. The isSwiping flag is shared by all of these, so any new
 * sweep, tap action or fling is ignored while an animation is running.
 */
package com.landedor.elektronika;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.landedor.elektronika.domain.Shop;

import java.util.List;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseQuartInOut;

public class HorizontalSlider extends GestureDetector.SimpleOnGestureListener {
    private ElektronikaActivity mContext;
    private IEntity mGamesPlane;
    private List<Slide> mSlides;
    private IEntity mThisPageEntity;
    private Slide mThisSlide;
    /**
     * Index into mSlides of the slide the sweeps treat as current. mThisSlide and mThisPageEntity
     * only catch up with it when a move finishes.
     */
    private int currentPage = 0;
    /**
     * Minimum horizontal distance between the two fling events. For example, a fling from x 300 to
     * x 200 covers 100, which is more than 60, so it counts as a right-to-left swipe.
     */
    private static final int SWIPE_MIN_DISTANCE = 60;
    private boolean isSwiping = false;
    private Sprite mLeftArrowRect;
    private Sprite mRightArrowRect;

    private static final float PAGE_MOVEMENT_DURATION = 0.5f;

    public HorizontalSlider(ElektronikaActivity pContext, Scene pScene, List<Slide> pSlides, IEntity pPlane) {
        this.mSlides = pSlides;
        this.mGamesPlane = pPlane;
        // With an empty list, mThisSlide and mThisPageEntity stay null. The first slide is placed
        // at the plane's origin, and later slides are placed relative to it.
        if (mSlides.size() > 0) {
            mThisPageEntity = mSlides.get(0).getEntity();
            mThisSlide = mSlides.get(0);
            mSlides.get(0).getEntity().setPosition(0, 0);
        }
        this.mContext = pContext;

        for (Slide slide : this.mSlides) {
            if (!slide.equals(this.mSlides.get(0))) {
                slide.getEntity().setVisible(false);
            }
        }

        // The left arrow calls sweepRight because moving the plane right brings the previous page
        // into view. It does nothing when there is only one slide.
        mLeftArrowRect = new Sprite(Const.ArrowTriggerLeft_x, Const.ArrowTriggerLeft_y, mContext.mShopTextureLibrary.get(Shop.TRIGGER_ID)) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (isManyGames()) {
                    sweepRight();
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };

        mRightArrowRect = new Sprite(Const.ArrowTriggerRight_x, Const.ArrowTriggerRight_y, mContext.mShopTextureLibrary.get(Shop.TRIGGER_ID)) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (isManyGames()) {
                    sweepLeft();
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };

        // Both arrows are hidden but still registered as touch areas, so they act as invisible tap
        // zones at the Const trigger coordinates.
        mLeftArrowRect.setVisible(false);
        mRightArrowRect.setVisible(false);
        pScene.attachChild(mLeftArrowRect);
        pScene.attachChild(mRightArrowRect);

        pScene.registerTouchArea(mLeftArrowRect);
        pScene.registerTouchArea(mRightArrowRect);


    }

    /**
     * Purchase reveal of the current page's game: every other slide is hidden, and the current
     * slide's device is what gets revealed.
     */
    public void showAnimation(final AbstractScreen<ElektronikaActivity> pScreen) {
        // Stays true for the whole reveal and is only cleared when the fade ends, so swipes, arrow
        // touches and taps cannot start during the reveal.
        this.isSwiping = true;
        for (Slide slide : mSlides) {
            if (!slide.getEntity().equals(mThisPageEntity)) {
                slide.getEntity().setVisible(false);
            }
        }
        mThisSlide.getBottomEnd().setVisible(false);
        mThisSlide.getButton().setVisible(false);

        // Page position plus the Const offset turns page-local coordinates into plane coordinates,
        // because this sprite is attached to the plane and not to the page.
        final Sprite bottomOpenEnd = new Sprite(mThisPageEntity.getX() + Const.minibox01_03_x, mThisPageEntity.getY() + Const.minibox01_03_y, mContext.mShopTextureLibrary.get(Shop.MINIBOX01_03_ID));
        bottomOpenEnd.setZIndex(0);
        mGamesPlane.attachChild(bottomOpenEnd);
        if (mThisPageEntity != null) {
            IEntity device = mThisSlide.getDevice();
            Sprite realdevice = (Sprite) device;
            // The device is replaced by a copy placed at the same point in plane coordinates. This
            // lets it stay behind when the page moves away, since the page would otherwise carry
            // its children with it.
            final Sprite deviceCopy = new Sprite(mThisPageEntity.getX() + realdevice.getX(), mThisPageEntity.getY() + realdevice.getY(), realdevice.getTextureRegion());
            mThisPageEntity.detachChild(device);

            // The z order is bottom end 0, device copy 5, page 10, so the page is drawn over the
            // copy until it has moved off. sortChildren applies these values.
            deviceCopy.setZIndex(5);
            mThisPageEntity.setZIndex(10);
            mGamesPlane.attachChild(deviceCopy);
            mGamesPlane.sortChildren();

            deviceCopy.setVisible(true);

            // Slide the page and its open bottom up off screen, then fade out the left-behind device
            bottomOpenEnd.registerEntityModifier(new MoveModifier(4, bottomOpenEnd.getX(), bottomOpenEnd.getX(), bottomOpenEnd.getY(), bottomOpenEnd.getY() - mContext.getCameraHeight()));

            mThisPageEntity.registerEntityModifier(new MoveModifier(4, mThisPageEntity.getX(), mThisPageEntity.getX(), mThisPageEntity.getY(), mThisPageEntity.getY() - mContext.getCameraHeight(), new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> pIEntityIModifier, IEntity pItem) {

                }

                @Override
                public void onModifierFinished(IModifier<IEntity> pIEntityIModifier, IEntity pItem) {
                    deviceCopy.registerEntityModifier(new AlphaModifier(2, 1f, 0f, new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pIEntityIModifier, IEntity pItem) {

                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> pIEntityIModifier, IEntity pItem) {
                            // Modifier callbacks run on the engine's update thread, so the dialog
                            // is built on the Android UI thread. It cannot be cancelled, so OK is
                            // the only way on to onPurchasedSomething.
                            isSwiping = false;
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                                    dialog.setTitle(mContext.getString(R.string.purchaseCompleted));
                                    dialog.setMessage(mContext.getString(R.string.newGameAdded));
                                    dialog.setButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            mContext.onPurchasedSomething(pScreen);
                                        }
                                    });
                                    dialog.setCancelable(false);
                                    dialog.show();
                                }
                            });
                        }
                    }));
                }
            }));
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Returns false, so double taps are not consumed and cause no page action.
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return run(e);
    }

    /**
     * Runs the current slide's action only when no animation is running and the slide has a
     * device-home entity. It always returns false, so the tap is never reported as consumed.
     */
    private boolean run(MotionEvent e) {
        if (!isSwiping) {
            IEntity deviceHome = null;
            if (mThisSlide != null) {
                deviceHome = mThisSlide.getDeviceHome();
            }
            if (deviceHome != null && mThisSlide != null) {
                mThisSlide.getRunnable().run();
            }
        }
        return false;
    }

    private boolean isManyGames() {
        return (this.mSlides.size() > 1);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false;
        // Flings are only acted on when there are at least two slides, and only when horizontal
        // speed is greater than vertical speed, so mostly vertical gestures are ignored.
        if (!isSwiping && this.mSlides.size() > 1) {
            if (Math.abs(velocityX) > Math.abs(velocityY)) { // meaning gesture is horizontal swipe
                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE) { //meaning it is swipe from right to left
                    sweepLeft();
                    result = true;
                } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE) { //meaning it is swipe from left to right
                    sweepRight();
                    result = true;
                }
            }
        }
        return result;
    }

    private void sweepLeft() {
        if (!isSwiping) {
            // Set at once, so that a second touch before the movement starts is ignored.
            isSwiping = true;
            mGamesPlane.registerEntityModifier(new MoveXModifier(PAGE_MOVEMENT_DURATION, mGamesPlane.getX(), mGamesPlane.getX() - mContext.getCameraWidth(), new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                    // Worked wrap: with 3 slides and currentPage 2, the index becomes 3, which is
                    // not below the size, so it resets to 0 and shows the first slide again.
                    currentPage++;
                    if (currentPage >= mSlides.size()) {
                        currentPage = 0;
                    }
                    // The incoming slide is placed one camera width to the right of the current
                    // one inside the plane. After the plane moves left by that width, it lands
                    // where the old page was on screen.
                    mSlides.get(currentPage).getEntity().setPosition(mThisPageEntity.getX() + mContext.getCameraWidth(), mThisPageEntity.getY());
                    mSlides.get(currentPage).getEntity().setVisible(true);
                    isSwiping = true;
                }

                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                    // The outgoing page is hidden only after the move ends, so both pages stay
                    // visible while they slide.
                    if (mThisPageEntity != null) {
                        mThisPageEntity.setVisible(false);
                    }
                    mThisPageEntity = mSlides.get(currentPage).getEntity();
                    mThisSlide = mSlides.get(currentPage);
                    isSwiping = false;
                }
            }, EaseQuartInOut.getInstance()));
        }

    }

    private void sweepRight() {
        if (!isSwiping) {
            // Set at once, so that a second touch before the movement starts is ignored.
            isSwiping = true;
            mGamesPlane.registerEntityModifier(new MoveXModifier(PAGE_MOVEMENT_DURATION, mGamesPlane.getX(), mGamesPlane.getX() + mContext.getCameraWidth(), new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                    // Worked wrap: from currentPage 0 the index becomes -1 and is set to size
                    // minus 1, so with 3 slides the last slide, index 2, is shown.
                    currentPage--;
                    if (currentPage < 0) {
                        currentPage = mSlides.size() - 1;
                    }
                    // The mirror of sweepLeft: the slide goes one camera width to the left, and
                    // the plane moves right by that width to bring it into view.
                    mSlides.get(currentPage).getEntity().setPosition(mThisPageEntity.getX() - mContext.getCameraWidth(), mThisPageEntity.getY());
                    mSlides.get(currentPage).getEntity().setVisible(true);
                    isSwiping = true;
                }

                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                    if (mThisPageEntity != null) {
                        mThisPageEntity.setVisible(false);
                    }
                    mThisPageEntity = mSlides.get(currentPage).getEntity();
                    mThisSlide = mSlides.get(currentPage);
                    isSwiping = false;
                }
            }, EaseQuartInOut.getInstance()));
        }
    }
}
