/*
 * Describes each of four games as one enum constant that bundles everything a game needs: string
 * ids (the product id, image, device and two background ids), skin and position singletons for the
 * catcher, spying figure, score, fail board, falling items and item positions, a numbers object,
 * two leaderboard ids and the logic for items on screen. Each constant passes these values to the
 * private constructor, which stores them unchanged, and the getters hand the same references back
 * to callers. Adding a game means adding a constant whose sixteen arguments follow the
 * constructor's order exactly.
 */
package com.landedor.elektronika;

import com.landedor.elektronika.games.Catcher;
import com.landedor.elektronika.games.FailBoard;
import com.landedor.elektronika.games.IFallPositions;
import com.landedor.elektronika.games.IGameNumbers;
import com.landedor.elektronika.games.IItemsOnScreenLogic;
import com.landedor.elektronika.games.IScorePositions;
import com.landedor.elektronika.games.ISkin;
import com.landedor.elektronika.games.ItemFall;
import com.landedor.elektronika.games.ItemPosition;
import com.landedor.elektronika.games.Spying;
import com.landedor.elektronika.games.catfisher.CatFisherCatcherSkin;
import com.landedor.elektronika.games.catfisher.CatFisherFailBoardSkin;
import com.landedor.elektronika.games.catfisher.CatFisherFallPositions;
import com.landedor.elektronika.games.catfisher.CatFisherFallSkin;
import com.landedor.elektronika.games.catfisher.CatFisherGameNumbers;
import com.landedor.elektronika.games.catfisher.CatFisherItemPositionSkin;
import com.landedor.elektronika.games.catfisher.CatFisherItemsOnScreenLogic;
import com.landedor.elektronika.games.catfisher.CatFisherNumbersPositions;
import com.landedor.elektronika.games.catfisher.CatFisherSpyingSkin;
import com.landedor.elektronika.games.eggs.EggsCatcherSkin;
import com.landedor.elektronika.games.eggs.EggsFailBoardSkin;
import com.landedor.elektronika.games.eggs.EggsFallPositions;
import com.landedor.elektronika.games.eggs.EggsFallSkin;
import com.landedor.elektronika.games.eggs.EggsGameNumbers;
import com.landedor.elektronika.games.eggs.EggsItemPositionSkin;
import com.landedor.elektronika.games.eggs.EggsItemsOnScreenLogic;
import com.landedor.elektronika.games.eggs.EggsNumbersPositions;
import com.landedor.elektronika.games.eggs.EggsSpyingSkin;
import com.landedor.elektronika.games.hunting.HuntingCatcherSkin;
import com.landedor.elektronika.games.hunting.HuntingFailBoardSkin;
import com.landedor.elektronika.games.hunting.HuntingFallPositions;
import com.landedor.elektronika.games.hunting.HuntingFallSkin;
import com.landedor.elektronika.games.hunting.HuntingGameNumbers;
import com.landedor.elektronika.games.hunting.HuntingItemPositionSkin;
import com.landedor.elektronika.games.hunting.HuntingItemsOnScreenLogic;
import com.landedor.elektronika.games.hunting.HuntingNumbersPositions;
import com.landedor.elektronika.games.hunting.HuntingSpyingSkin;
import com.landedor.elektronika.games.space.SpaceCatcherSkin;
import com.landedor.elektronika.games.space.SpaceFailBoardSkin;
import com.landedor.elektronika.games.space.SpaceFallPositions;
import com.landedor.elektronika.games.space.SpaceFallSkin;
import com.landedor.elektronika.games.space.SpaceGameNumbers;
import com.landedor.elektronika.games.space.SpaceItemPositionSkin;
import com.landedor.elektronika.games.space.SpaceItemsOnScreenLogic;
import com.landedor.elektronika.games.space.SpaceNumbersPositions;
import com.landedor.elektronika.games.space.SpaceSpyingSkin;

/**
 * Each constant holds one object of each per-game kind, all taken from that game's own package, so
 * code that holds a Game can reach every matching piece through its getters without branching on
 * which game it is.
 */
public enum Game {
    /**
     * Arguments are positional and several neighbours share a type, so swapping two strings (for
     * example the two background ids or the two leaderboard ids) still compiles but hands the
     * wrong value to every caller of the matching getters.
     */
    EGGS("eggs", "minibox01_01", "game01", "game01_hd", "game01_full",
        EggsCatcherSkin.INSTANCE, EggsSpyingSkin.INSTANCE, EggsNumbersPositions.INSTANCE,
        EggsFailBoardSkin.INSTANCE, EggsFallSkin.INSTANCE, EggsFallPositions.INSTANCE,
        EggsItemPositionSkin.INSTANCE, EggsGameNumbers.INSTANCE,
        "1138087", "1138097", EggsItemsOnScreenLogic.INSTANCE
    ),
    CAT_FISHER("cat_fisher", "minibox02_01", "game02", "game02_hd", "game02_full",
        CatFisherCatcherSkin.INSTANCE, CatFisherSpyingSkin.INSTANCE, CatFisherNumbersPositions.INSTANCE,
        CatFisherFailBoardSkin.INSTANCE, CatFisherFallSkin.INSTANCE, CatFisherFallPositions.INSTANCE,
        CatFisherItemPositionSkin.INSTANCE, CatFisherGameNumbers.INSTANCE,
        "1169637", "1169647", CatFisherItemsOnScreenLogic.INSTANCE
    ),
    SPACE("space", "minibox03_01", "game03", "game03_hd", "game03_full",
        SpaceCatcherSkin.INSTANCE, SpaceSpyingSkin.INSTANCE, SpaceNumbersPositions.INSTANCE,
        SpaceFailBoardSkin.INSTANCE, SpaceFallSkin.INSTANCE, SpaceFallPositions.INSTANCE,
        SpaceItemPositionSkin.INSTANCE, SpaceGameNumbers.INSTANCE,
        "1171957", "1171967", SpaceItemsOnScreenLogic.INSTANCE
    ),
    HUNTING("elektronika_hunting", "minibox04_01", "game04", "game04_hd", "game04_full",
        HuntingCatcherSkin.INSTANCE, HuntingSpyingSkin.INSTANCE, HuntingNumbersPositions.INSTANCE,
        HuntingFailBoardSkin.INSTANCE, HuntingFallSkin.INSTANCE, HuntingFallPositions.INSTANCE,
        HuntingItemPositionSkin.INSTANCE, HuntingGameNumbers.INSTANCE,
        "1175057", "1175067", HuntingItemsOnScreenLogic.INSTANCE
    );

    /**
     * Only the constructor writes these fields and no setter exists, so each constant keeps the
     * values it was declared with for the life of the process.
     */
    private String mProductId;
    private String mImageId;
    private String mDeviceId;
    private String mBkgWithoutDeviceId;
    private String mBkgWithDevice;
    /**
     * The type parameter ties each skin to the state or position type it draws, so a catcher skin
     * cannot be passed where the fail-board skin is expected.
     */
    private ISkin<Catcher.CatcherState> mCatcherSkin;
    private ISkin<Spying.SpyingState> mSpyingSkin;
    private IScorePositions mScorePositions;
    private ISkin<FailBoard.State> mFailBoardSkin;
    private ISkin<ItemFall.Position> mFallSkin;
    private IFallPositions mFallPositions;
    private ISkin<ItemPosition.Position> mItemPosition;
    private IGameNumbers mGameNumbers;
    /**
     * The A and B leaderboard ids are two separate strings per game, kept apart through
     * getGameALeaderBoardId and getGameBLeaderBoardId.
     */
    private String mGameALeaderBoardId;
    private String mGameBLeaderBoardId;
    private IItemsOnScreenLogic mItemsOnScreenLogic;

    /**
     * Only the constants above call this constructor, since enum constructors cannot be called
     * from outside. No argument is checked, so a null passed here is stored and later returned by
     * its getter.
     */
    private Game(String pProductId, String pImageId, String pDeviceId, String pBkgWithoutDeviceId,
                 String pBkgWithDevice, ISkin<Catcher.CatcherState> pCatcherSkin,
                 ISkin<Spying.SpyingState> pSpyingSkin, IScorePositions pScorePositions,
                 ISkin<FailBoard.State> pFailBoardSkin, ISkin<ItemFall.Position> pFallSkin,
                 IFallPositions pFallPositions, ISkin<ItemPosition.Position> pItemPosition,
                 IGameNumbers pGameNumbers, String pGemeALeaderBoardId, String pGemeBLeaderBoardId,
                 IItemsOnScreenLogic pItemsOnScreenLogic) {
        mProductId = pProductId;
        mImageId = pImageId;
        mDeviceId = pDeviceId;
        mBkgWithoutDeviceId = pBkgWithoutDeviceId;
        mBkgWithDevice = pBkgWithDevice;
        mCatcherSkin = pCatcherSkin;
        mSpyingSkin = pSpyingSkin;
        mScorePositions = pScorePositions;
        mFailBoardSkin = pFailBoardSkin;
        mFallSkin = pFallSkin;
        mFallPositions = pFallPositions;
        mItemPosition = pItemPosition;
        mGameNumbers = pGameNumbers;
        // The parameters spelled pGeme... feed the mGame... leaderboard fields, so searching for
        // the field name will not find the parameter.
        mGameALeaderBoardId = pGemeALeaderBoardId;
        mGameBLeaderBoardId = pGemeBLeaderBoardId;
        mItemsOnScreenLogic = pItemsOnScreenLogic;
    }

    /**
     * Every getter returns the stored reference directly, so all callers asking the same constant
     * share one singleton instance rather than separate copies.
     */
    public String getProductId() {
        return mProductId;
    }

    public String getImageId() {
        return mImageId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getBkgWithoutDeviceId() {
        return mBkgWithoutDeviceId;
    }

    public String getBkgWithDevice() {
        return mBkgWithDevice;
    }

    public ISkin<Catcher.CatcherState> getCatcherSkin() {
        return mCatcherSkin;
    }

    public ISkin<Spying.SpyingState> getSpyingSkin() {
        return mSpyingSkin;
    }

    public IScorePositions getScorePositions() {
        return mScorePositions;
    }

    public ISkin<FailBoard.State> getFailBoardSkin() {
        return mFailBoardSkin;
    }

    public ISkin<ItemFall.Position> getFallSkin() {
        return mFallSkin;
    }

    public IFallPositions getFallPositions() {
        return mFallPositions;
    }

    public ISkin<ItemPosition.Position> getItemPosition() {
        return mItemPosition;
    }

    public IGameNumbers getGameNumbers() {
        return mGameNumbers;
    }

    public String getGameALeaderBoardId() {
        return mGameALeaderBoardId;
    }

    public String getGameBLeaderBoardId() {
        return mGameBLeaderBoardId;
    }

    public IItemsOnScreenLogic getItemsOnScreenLogic() {
        return mItemsOnScreenLogic;
    }
}
