// Stands in for the Discord IPC library (com.jagrosh.discordipc), which no registry here serves:
// only the members the client calls, speaking Discord's local IPC.
package com.jagrosh.discordipc.entities;

import com.eclipsesource.json.JsonObject;

import java.time.OffsetDateTime;

/**
 * What Discord shows of the game: the activity of a SET_ACTIVITY command.
 */
public class RichPresence {

	private final String state;
	private final String details;
	private final OffsetDateTime startTimestamp;
	private final String largeImageKey;
	private final String largeImageText;

	private RichPresence(Builder builder) {
		state = builder.state;
		details = builder.details;
		startTimestamp = builder.startTimestamp;
		largeImageKey = builder.largeImageKey;
		largeImageText = builder.largeImageText;
	}

	/**
	 * The activity object, with only the fields that were set.
	 */
	public JsonObject toJson() {
		// Only state, details, start time and large image are carried in this stub; the library's
		// builder also takes an end time, a small image, party details and secrets.
		JsonObject activity = new JsonObject();
		if (state != null)
			activity.add("state", state);
		if (details != null)
			activity.add("details", details);
		if (startTimestamp != null)
			activity.add("timestamps", new JsonObject().add("start", startTimestamp.toEpochSecond()));
		if (largeImageKey != null)
			activity.add("assets", new JsonObject().add("large_image", largeImageKey).add("large_text",
					largeImageText));
		return activity;
	}

	public static class Builder {

		private String state;
		private String details;
		private OffsetDateTime startTimestamp;
		private String largeImageKey;
		private String largeImageText;

		public Builder setState(String state) {
			this.state = state;
			return this;
		}

		public Builder setDetails(String details) {
			this.details = details;
			return this;
		}

		public Builder setStartTimestamp(OffsetDateTime startTimestamp) {
			this.startTimestamp = startTimestamp;
			return this;
		}

		public Builder setLargeImage(String key, String text) {
			largeImageKey = key;
			largeImageText = text;
			return this;
		}

		public RichPresence build() {
			return new RichPresence(this);
		}
	}
}
