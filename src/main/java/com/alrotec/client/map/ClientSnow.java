/*
 * Toggles a snow look by rewriting every floor underlay colour: on sets each one to white, and off
 * restores its originalRgb. Both regenerate the HSL values derived from rgb, reload the current
 * region so the change shows, and save the state under SAVE_KEY_SNOW. Startup always applies the
 * off state.
 */
package com.alrotec.client.map;

import com.alrotec.client.Client;
import com.alrotec.client.ClientSettings;

public class ClientSnow {

	public static final int SNOW_ON = 1;

	public static final int SNOW_OFF = 2;

	/**
	 * Sets up the snow on startup
	 */
	public static void setUpSnowOnStartup() {
		turnSnowOff();
	}

	public static void turnSnowOn() {

		for (int i = 0; i < FloorDefinition.underlays.length; i++) {
			FloorDefinition.underlays[i].rgb = 0xFFFFFF;
			FloorDefinition.underlays[i].generateHsl();
		}

		Client.instance.loadRegion();

		Client.getClientSettings().setSaveKey(ClientSettings.SAVE_KEY_SNOW, SNOW_ON);
	}

	public static void turnSnowOff() {

		for (int i = 0; i < FloorDefinition.underlays.length; i++) {
			FloorDefinition.underlays[i].rgb = FloorDefinition.underlays[i].originalRgb;
			FloorDefinition.underlays[i].generateHsl();
		}

		Client.instance.loadRegion();

		Client.getClientSettings().setSaveKey(ClientSettings.SAVE_KEY_SNOW, SNOW_OFF);
	}

}
