/*
 * Holds five entity references and a Runnable for one slide: the main entity, a bottom end, a
 * button, a device and a device home. Each has a plain getter and setter with no checks, so every
 * field reads null until set.
 */
package com.landedor.elektronika;

import org.anddev.andengine.entity.IEntity;

public class Slide {

	private IEntity mEntity;
	private Runnable mRunnable;
	private IEntity mBottomEnd;
	private IEntity mButton;
	private IEntity mDevice;
	private IEntity mDeviceHome;
	
	public IEntity getEntity() {
		return mEntity;
	}
	
	public void setEntity(IEntity pEntity) {
		mEntity = pEntity;
	}
	
	public Runnable getRunnable() {
		return mRunnable;
	}
	
	public void setRunnable(Runnable pRunnable) {
		mRunnable = pRunnable;
	}

	public IEntity getBottomEnd() {
		return mBottomEnd;
	}

	public void setBottomEnd(IEntity pBottomEnd) {
		mBottomEnd = pBottomEnd;
	}

	public IEntity getButton() {
		return mButton;
	}

	public void setButton(IEntity pButton) {
		mButton = pButton;
	}

	public IEntity getDevice() {
		return mDevice;
	}

	public void setDevice(IEntity pDevice) {
		mDevice = pDevice;
	}

	public IEntity getDeviceHome() {
		return mDeviceHome;
	}

	public void setDeviceHome(IEntity pDeviceHome) {
		mDeviceHome = pDeviceHome;
	}
}
