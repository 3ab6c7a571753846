/*
 * Two-page box picker: one page shows the home box over a home background, the other the sale box
 * over a shop background. Both boxes sit in one plane entity. A horizontal fling or an arrow touch
 * slides that plane one camera width, crossfades the backgrounds, and flips mState when the slide
 * ends. Scene touches feed an Android GestureDetector, which turns flings into slides and taps
 * into screen changes. A lift on a box finishes this screen and then sets the matching box screen.
 */
package com.landedor.elektronika;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.landedor.elektronika.domain.Boxes;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseQuartInOut;

public class BoxesScreen extends AbstractScreen<ElektronikaActivity> implements Scene.IOnSceneTouchListener {

	private static final String TAG = BoxesScreen.class.getSimpleName();

	/**
	 * Seconds for both the plane slide and the background fades, so they start and end together.
	 */
	private static final float PAGE_MOVEMENT_DURATION = 0.5f;
	private GestureDetector mDetector;

	/**
	 * True from the moment a slide is asked for until its modifier finishes.
	 */
	private boolean isSwiping = false;

	private enum State {
		MY_BOX, SALE_BOX;
	}

	/**
	 * The page now showing. Only swapStates changes it, at the end of a slide.
	 */
	private State mState = State.MY_BOX;
	/**
	 * Parent of both boxes. Sliding its x moves them together, while each box's own x sets its
	 * place within the plane.
	 */
	private final IEntity mBoxesPlane;
	private final Sprite mMyBox;
	private final Sprite mSaleBox;
	private final Sprite mLeftArrowRect;
	private final Sprite mRightArrowRect;
	private final Sprite mHomeBackground;
	private final Sprite mShopBackground;

	public BoxesScreen(final ElektronikaActivity pContext) {
		super(pContext);
		mBoxesPlane = new Entity(0, 0);

		mHomeBackground = new Sprite(Const.home_x, Const.home_y,
				mContext.getRegionMap().get("home"));
		mShopBackground = new Sprite(Const.home_x, Const.home_y,
				mContext.getRegionMap().get("shop"));

		// Shop is attached first and home last, so home draws above it and the home page shows at
		// the start.
		mScene.attachChild(mShopBackground);
		mScene.attachChild(mHomeBackground);

		// The library is filled by loadResources, which has already run in super().
		mMyBox = new Sprite(Const.mybox_x, Const.mybox_y, mContext.mBoxesTextureLibrary.get(Boxes.MYBOX_ID)) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				// Opens the box on the lift only, once per tap.
				if (!pSceneTouchEvent.isActionUp()) {
					return false;
				}
				// finish shows the loading cover and unloads this screen's textures, so
				// InHomeBoxScreen is built only on a later update, after that unload.
				finish(new Runnable() {

					@Override
					public void run() {
						mContext.getEngine().setScene(
								new InHomeBoxScreen(mContext).getScene());
					}
				});

				return false;
			}
		};
		mBoxesPlane.attachChild(mMyBox);

		 final TextureRegion saleBoxTextureRegion =
				 mContext.mBoxesTextureLibrary.get(Boxes.SALEBOX_ID);
				 // Starts one camera width right of its Const position, one page to the right of
				 // the home box.
				 mSaleBox = new Sprite(Const.salebox_x + mContext.getCameraWidth(),
				 Const.salebox_y, saleBoxTextureRegion) {
					 @Override
					 public boolean onAreaTouched(final TouchEvent
							 pSceneTouchEvent, final float pTouchAreaLocalX,
							 final float pTouchAreaLocalY) {
						 if (!pSceneTouchEvent.isActionUp()) {
							 return false;
						 }
						 finish(new Runnable() {
							 @Override
							 public void run() { mContext.getEngine().setScene(
									 new InShopBoxScreen(mContext).getScene());
							 }
						 });
						 return false;
					 }
				 };


		mScene.registerTouchArea(mMyBox);
		mScene.registerTouchArea(mSaleBox);
		mBoxesPlane.attachChild(mSaleBox);

		mScene.attachChild(mBoxesPlane);

		mScene.setOnSceneTouchListener(this);
		// GestureDetector makes a Handler on the thread that builds it and needs that thread's
		// Looper, so it is built on the UI thread. Until that Runnable runs, mDetector is null.
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mDetector = new GestureDetector(mContext, new MyGestureDetector());
			}
		});
		TextureRegion triggerRegion = mContext.mBoxesTextureLibrary.get(Boxes.TRIGGER_ID);

		// The left arrow shows the page to the left, so it slides right. Both arrows share the
		// trigger texture.
		mLeftArrowRect = new Sprite(Const.ArrowTriggerLeft_x, Const.ArrowTriggerLeft_y, triggerRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Reacts to any touch action, not only the lift. isSwiping makes further events
				// from the same press do nothing until the slide ends.
				if (!isSwiping) {
					sweepRight();
				}
				return false;
			}
		};

		mRightArrowRect = new Sprite(Const.ArrowTriggerRight_x, Const.ArrowTriggerRight_y, triggerRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (!isSwiping) {
					sweepLeft();
				}
				return false;
			}
		};

		mScene.registerTouchArea(mLeftArrowRect);
		mScene.registerTouchArea(mRightArrowRect);
	}

	// ///////////////////////////////////////////////////////////////////////////////////////
	// GESTURE DETECTION
	// ///////////////////////////////////////////////////////////////////////////////////////

	// We use a simple gesture detector
	public class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

		/**
		 * Minimum travel, in MotionEvent pixels, along the dominant axis for a fling to count.
		 */
		private static final int SWIPE_MIN_DISTANCE = 120;

		@Override
		public boolean onSingleTapConfirmed(final MotionEvent e) {
			// Called only after the detector has ruled out a double tap.
			onSingleTap(e);
			return false;
		}

		@Override
		public boolean onDoubleTap(final MotionEvent e) {
			BoxesScreen.this.onDoubleTap();
			return false;
		}

		// Fling == pan == swipe
		@Override
		public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX,
				final float velocityY) {
			boolean result = false;

			// The detector can report a fling without a recorded start event.
			if (e1 == null || e2 == null) {
				return result;
			}

			if (!isSwiping) {
				// onFling gives us the starting AND the ending point...
				// Then Android tries to compute the velocity to dispatch this
				// event. If it believes that the velocity along the X axis is
				// greater than the velocity along the Y axis, it provides an
				// horizontal fling.
				if (Math.abs(velocityX) > Math.abs(velocityY)) {
					// The finger moved left by more than 120. For example, e1.x 600 to e2.x 400 is
					// 200, so sweepLeft brings in the page on the right.
					if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE) {
						sweepLeft();
						result = true;
					} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE) {
						sweepRight();
						result = true;
					}
				} else {
					// Vertical flings reach onUp and onDown, which are empty, and result stays
					// false.
					if (e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE) {
						BoxesScreen.this.onUp();
					} else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE) {
						BoxesScreen.this.onDown();
					}
				}
			}
			return result;
		}
	}

	/**
	 * Unlike the touch-area handlers, this sets the scene directly without finish(). The sale path
	 * loads the shop textures first. Once a touch area has finished the screen, it does nothing.
	 */
	public void onSingleTap(final MotionEvent e) {
		if (!isSwiping && !isFinishing()) {
			if (mSaleBox.contains(e.getX(), e.getY())) {
				mContext.loadShopTextures();
				mContext.getEngine().setScene(new InShopBoxScreen(mContext).getScene());
			} else if (mMyBox.contains(e.getX(), e.getY())) {
				mContext.getEngine().setScene(new InHomeBoxScreen(mContext).getScene());
			}
		}
	}

	public void onDoubleTap() {
	}

	public void onUp() {
	}

	public void onDown() {

	}

	/**
	 * Moves the pBox to the left of the pBaseBox.
	 */
	private void moveBoxToLeft(final IEntity pBox, final IEntity pBaseBox) {
		// x is one camera width left of the base box, and y always copies mMyBox. A base x of 100
		// with a 960 camera gives -860. Both values are coordinates within the plane.
		pBox.setPosition((pBaseBox.getX() - mContext.getCameraWidth()), mMyBox.getY());
	}

	/**
	 * Moves the pBox to the right of the pBaseBox.
	 */
	private void moveBoxToRight(final IEntity pBox, final IEntity pBaseBox) {
		pBox.setPosition((pBaseBox.getX() + mContext.getCameraWidth()), mMyBox.getY());
	}

	/**
	 * Alpha goes from 1 to 0 on one background and from 0 to 1 on the other over the same half
	 * second, so they crossfade.
	 */
	private void swapBackgrounds(final IEntity bkgToHide, final IEntity bkgToShow) {
		bkgToHide.registerEntityModifier(new AlphaModifier(PAGE_MOVEMENT_DURATION, 1, 0));
		bkgToShow.registerEntityModifier(new AlphaModifier(PAGE_MOVEMENT_DURATION, 0, 1));
	}

	/**
	 * Brings in the other page from the right. The hidden box is first placed one width right of
	 * the shown one, then the plane slides left by one width. From MY_BOX with a 960 camera, the
	 * plane goes from 0 to -960 and the sale box lands where the home box was. Plane x keeps
	 * adding up over slides; only the boxes' spacing within it matters.
	 */
	private void sweepLeft() {
		if (!isSwiping) {
			// Set at once, so that a second touch before the slide starts is ignored.
			isSwiping = true;
			// With only two pages, either direction shows the other one. The switch picks which
			// box moves and which background fades out.
			switch (mState) {
				case MY_BOX:
					moveBoxToRight(mSaleBox, mMyBox);
					swapBackgrounds(mHomeBackground, mShopBackground);
					break;
				case SALE_BOX:
					moveBoxToRight(mMyBox, mSaleBox);
					swapBackgrounds(mShopBackground, mHomeBackground);
					break;
			}

			mBoxesPlane.registerEntityModifier(new MoveXModifier(PAGE_MOVEMENT_DURATION, mBoxesPlane
					.getX(), mBoxesPlane.getX() - mContext.getCameraWidth(),
					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(final IModifier<IEntity> pModifier,
								final IEntity pItem) {
							isSwiping = true;
						}

						@Override
						public void onModifierFinished(final IModifier<IEntity> pModifier,
								final IEntity pItem) {
							// The flag is cleared only here, so touches during the slide are
							// ignored. The state flips once per finished slide.
							isSwiping = false;
							swapStates();
						}
					}, EaseQuartInOut.getInstance()));
		}
	}

	/**
	 * Mirror of sweepLeft: the hidden box goes one width left of the shown one, and the plane
	 * slides right by one width.
	 */
	private void sweepRight() {
		if (!isSwiping) {
			// Set at once, so that a second touch before the slide starts is ignored.
			isSwiping = true;
			switch (mState) {
				case MY_BOX:
					moveBoxToLeft(mSaleBox, mMyBox);
					swapBackgrounds(mHomeBackground, mShopBackground);
					break;
				case SALE_BOX:
					moveBoxToLeft(mMyBox, mSaleBox);
					swapBackgrounds(mShopBackground, mHomeBackground);
					break;
			}

			mBoxesPlane.registerEntityModifier(new MoveXModifier(PAGE_MOVEMENT_DURATION, mBoxesPlane
					.getX(), mBoxesPlane.getX() + mContext.getCameraWidth(),
					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(final IModifier<IEntity> pModifier,
								final IEntity pItem) {
							isSwiping = true;
						}

						// We're done moving the box.
						// Swap models.
						@Override
						public void onModifierFinished(final IModifier<IEntity> pModifier,
								final IEntity pItem) {
							isSwiping = false;
							swapStates();
						}
					}, EaseQuartInOut.getInstance()));
		}
	}

	private void swapStates() {
		mState = mState == State.MY_BOX ? State.SALE_BOX : State.MY_BOX;
	}

	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		// mDetector stays null until the UI-thread Runnable has run, so touches before then are
		// dropped.
		if (mDetector != null && pSceneTouchEvent != null) {
			mDetector.onTouchEvent(pSceneTouchEvent.getMotionEvent());
		}

		return false;
	}

	@Override
	protected void unloadResources() {
		// Frees the same three textures that loadResources loaded. finish calls this on the update
		// after it starts.
		mContext.getTextureManager().unloadTexture(
				mContext.getRegionMap().get("shop").getTexture());
		mContext.getTextureManager().unloadTexture(
				mContext.getRegionMap().get("home").getTexture());
		mContext.getTextureManager().unloadTexture(mContext.mTexturePackBoxes.getTexture());
	}

	@Override
	protected void loadResources(final ElektronikaActivity pContext) {
		// Called from the base constructor before mContext and this class's fields exist, so it
		// works on pContext. It also stores the pack's region library on the activity, which the
		// constructor then reads for both boxes and the arrow texture.
		pContext.getTextureManager().loadTexture(
				pContext.getRegionMap().get("shop").getTexture());
		pContext.getTextureManager().loadTexture(
				pContext.getRegionMap().get("home").getTexture());
		pContext.getTextureManager().loadTexture(pContext.mTexturePackBoxes.getTexture());
		pContext.mBoxesTextureLibrary =
				pContext.mTexturePackBoxes.getTexturePackTextureRegionLibrary();
	}

}
