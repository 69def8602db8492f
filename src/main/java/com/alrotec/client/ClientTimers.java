/*
 * Status timers for the client, one enum constant per timer, each holding an icon id, a sprite
 * loaded from "Timers/icon " plus that id, and a mutable start time and tick count.
 * setIsTimerActive records the start and duration, and the getters work out remaining time from
 * the wall clock at 600 ms per tick. The static list holds every constant in declaration order,
 * and getTimerWithId searches it by icon id. Because each constant exists once, its timer state is
 * shared by all code that uses it.
 */
package com.alrotec.client;

import java.util.ArrayList;
import java.util.Arrays;

public class ClientTimers {
	
	public static ArrayList<ClientTimersData> clientTimers = new ArrayList<ClientTimersData>();	
	
		static {
			// Filled when the class initializes, so the list always holds all 34 constants.
			clientTimers.addAll(Arrays.asList(ClientTimersData.values()));
		}
		public enum ClientTimersData {
			VENGNANCE_TIMER(1),
			TELEBLOCK_TIMER(2),
			IMBUED_HEART_TIMER(3),		
			BIND_FREEZE_TIMER(4),		
			BARRAGE_FREEZE_TIMER(5),			
			STAMINA_POTION_TIMER(6),				
			GOD_SPELL_TIMER(7),	
			DOUBLE_DROP_SCROLL_TIMER(8),				
			DOUBLE_XP_SCROLL_TIMER(9),				
			DOUBLE_HARVEST_SCROLL_TIMER(10),			
			PET_COLLECTOR_SCROLL_TIMER(11),			
			RESILIENCE_SCROLL_TIMER(12),			
			BOUNTY_SCROLL_TIMER(13),			
			TREASURE_SEEKER_SCROLL_TIMER(14),			
			NIEVES_BLESSING_SCROLL_TIMER(15),			
			OVERLOAD_PLUS_TIMER(16),			
			PRAYER_ENHANCE_PLUS_TIMER(17),			
			SATURATED_HEART_TIMER(18),			
			DOUBLE_TIME_SCROLL_TIMER(19),			
			THE_BOSS_SCROLL_TIMER(20),			
			WILDERNESS_WARDEN_SCROLL_TIMER(21),			
			AFK_SKILLER_SCROLL(22),			
			STARDUST_FRENZY_SCROLL(23),			
			MY_CHAMBER_SCROLL_TIMER(24),
			INDOMITABLE_SKILLER_SCROLL_TIMER(25),
			CHOOSE_WISELY_SCROLL_TIMER(26),
			CORPOREAL_KILLER_SCROLL_TIMER(27),
			LARRANS_LOVE_SCROLL_TIMER(28),
			NOTED_GATHERER_SCROLL_TIMER(29),
			SMELTER_SCROLL_TIMER(30),
			THE_REVENANT_SCROLL_TIMER(31),
			RUNE_EXPERT_SCROLL_TIMER(32),
			THE_REAPER_SCROLL_TIMER(33),
			SKILL_BOOST_SCROLL(34),
			;
			private Sprite iconSprite;
			private int iconId;
			private boolean isTimerActive = false;
			public long timerStartedAt;
			public int totalTicks;
			ClientTimersData(int iconId) {
				this.iconId = iconId;
				// The sprite is built once per constant when the enum initializes.
				iconSprite = new Sprite("Timers/icon "+iconId);
			}
			
			public int getIconId() {
				return iconId;
			}
			
			public Sprite getIconSprite() {
				return iconSprite;
			}
			
			public boolean isTimerActive() {
				return isTimerActive; 
			}
			
			public int getSecondsLeft() {
				return (int) (getMsLeft()/1000);
			}
			
			/**
			 * Example: 100 ticks is 60000 ms, and 15000 ms after the start this returns 45000. It
			 * goes negative once the time has run out.
			 */
			public long getMsLeft() {
				long elapsedTime = System.currentTimeMillis()-timerStartedAt;
				long totalTimeInMillis = totalTicks*600;
				long msLeft = (totalTimeInMillis-elapsedTime);
				
				return msLeft;
			}
			
			/**
			 * Returns 2:01 if seconds left is 121. 
			 * Returns 0:09 if seconds left is 9
			 * @return the time left as minutes:seconds
			 */
			public String getTimeLeftString() {
				// Example: 121 seconds gives 2 and 1, which shows as "2:01". The negative values
				// left after expiry are clamped to 0, so the text shows "0:00".
				int totalMinutes = getSecondsLeft() /60;
				int totalSeconds = (getSecondsLeft()  % 60);
				if (totalMinutes < 0) {
					totalMinutes = 0;
				}
				if (totalSeconds < 0) {
					totalSeconds = 0;
				}
				String totalSecondsString = totalSeconds < 10 ? ("0"+totalSeconds) : Integer.toString(totalSeconds);
				if (totalMinutes > 0 ) {
					return totalMinutes+":"+totalSecondsString;
				}else {
					return ("0:"+totalSecondsString);
				}
			}
			
			/**
			 * Restarts the clock even when isActive is false.
			 */
			public void setIsTimerActive(boolean isActive, int totalTicks) {
				this.isTimerActive = isActive;
				this.timerStartedAt = System.currentTimeMillis();
				this.totalTicks = totalTicks;
			}
		}
		
		/**
		 * Linear scan of the list; returns null when no timer has that icon id.
		 */
		public static ClientTimersData getTimerWithId(int id) {
			for (ClientTimersData timer: clientTimers) {
				if (timer.getIconId() == id ) {
					return timer;
				}
			}
			
			return null;
		}
	

}
