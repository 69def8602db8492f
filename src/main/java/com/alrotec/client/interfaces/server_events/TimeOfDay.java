/*
 * A changeable clock value holding hour, minute and second, plus an optional day of week where 0
 * means unset. One shared static instance holds the current server time, and setServerTime updates
 * it in place. The "away" methods measure forward from that shared time to this one through
 * getTotalSecondsAwayFrom, wrapping past midnight and across the week when both days are set. The
 * string methods format those gaps for display. Setters check ranges and return this, so they can
 * be chained.
 */
package com.alrotec.client.interfaces.server_events;

import com.alrotec.client.misc.Misc;

public class TimeOfDay {
	/**
	 * No constructor sets this, so new instances start at 0, which makes getTotalSecondsAwayFrom
	 * use the daily rule.
	 */
	private int dayOfWeek;
    private int hour;
    private int minute;
    private int second;
    /**
     * Every "away" calculation measures from this object. It is changed in place and never
     * replaced.
     */
    public static TimeOfDay currentTimeOfDay = new TimeOfDay(0, 0, 0);
    public static TimeOfDay getTimeOfDay() {
        return currentTimeOfDay;
    }

    public TimeOfDay(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public TimeOfDay(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
        this.second = 0;
    }

    public int getDayOfWeek() {
		return dayOfWeek;
	}

    public TimeOfDay setDayOfWeek(int dayOfWeek) throws Exception {
    	// 0 is accepted and turns the weekly calculation off again.
    	if(dayOfWeek < 0 || dayOfWeek > 7) {
			throw new Exception("Day has to be 1-7");
		}
    	this.dayOfWeek = dayOfWeek;
    	return this;
	}
    
    public int getHour() {
        return hour;
    }

    public TimeOfDay setHour(int hour) throws Exception {
        if(hour < 0 || hour > 23) {
            throw new Exception("Hour has to be 0-23");
        }
        this.hour = hour;
        return this;
    }

    public int getMinute() {
        return minute;
    }

    public TimeOfDay setMinute(int minute) throws Exception {
        if(minute < 0 || minute > 59) {
            throw new Exception("Minute has to be 0-59");
        }
        this.minute = minute;
        return this;
    }

    public int getSecond() {
        return second;
    }

    public TimeOfDay setSecond(int second) throws Exception {
        if(second < 0 || second > 59) {
            throw new Exception("Second has to be 0-59");
        }
        this.second = second;
        return this;
    }

    public TimeOfDay getCopy() {
        // The copy keeps hour, minute and second but leaves dayOfWeek at 0.
        return new TimeOfDay(this.getHour(), this.getMinute(), this.getSecond());
    }

    public int getTotalSecondsAway() {
        return getTimeOfDay().getTotalSecondsAwayFrom(this);
    }

    /**
     * These split one gap into parts. At 3725 seconds away: getHoursAway gives 1, getMinutesAway
     * 2, getSecondsAway 5 and getTotalMinutesAway 62.
     */
    public int getSecondsAway() {
         return getTimeOfDay().getTotalSecondsAwayFrom(this) % 60;
    }

    public int getTotalMinutesAway() {
        return getTimeOfDay().getTotalSecondsAwayFrom(this) / 60;
    }

    public int getMinutesAway() {
        return (getTimeOfDay().getTotalSecondsAwayFrom(this) % 3600) / 60;
    }

    public int getHoursAway() {
        return getTimeOfDay().getTotalSecondsAwayFrom(this) / 3600;
    }

    /**
     * Used as the sort key for events; it ignores the day of week.
     */
    public int getTotalSeconds() {
        return (getHour() * 3600) + (getMinute() * 60) + getSecond();
    }

    public int getTotalSecondsAwayFrom(TimeOfDay otherTime) {
        return getTotalSecondsAwayFrom(otherTime, false);
    }

	public int getTotalSecondsAwayFrom(TimeOfDay otherTime, boolean ignoreDayOfWeek) {
		// Weekly rule. When both days are set, it counts the days forward from this day to the
		// other: from day 6 to day 2 is (7 - 6) + 2 = 3. The same day counts 7, unless the other
		// time is not earlier, in which case it is 0.
		if(getDayOfWeek() > 0 && otherTime.getDayOfWeek() > 0 && !ignoreDayOfWeek) {
			int totalDayDifference = 0;
			if(getDayOfWeek() < otherTime.getDayOfWeek()) {
				totalDayDifference = otherTime.getDayOfWeek() - getDayOfWeek();
			} else {
				totalDayDifference = (7 - getDayOfWeek()) + otherTime.getDayOfWeek();
			}
			int secondDifferenceOne = getTotalSecondsAwayFrom(otherTime, true);
			int secondDifferenceTwo = otherTime.getTotalSecondsAwayFrom(this, true);
			int secondsAwayFromMidnightOne = getTotalSecondsFromMidnight();
			int secondsAwayFromMidnightTwo = otherTime.getTotalSecondsFromMidnight();
			if(getDayOfWeek() == otherTime.getDayOfWeek() && secondsAwayFromMidnightTwo >= secondsAwayFromMidnightOne) {
				totalDayDifference = 0;
			}
			// If this time is later in the day than the other, the daily gap already crosses
			// midnight, so one day fewer is added. Example: day 1 at 10:00 to day 3 at 08:00 gives
			// a 22 h gap plus one day, 46 h.
			if(secondsAwayFromMidnightOne > secondsAwayFromMidnightTwo) {
				return secondDifferenceOne + (86400 * (totalDayDifference - 1));
			} else {
				return secondDifferenceOne + (86400 * totalDayDifference);
			}
		} else {
			// Wraps the hour gap into 0..23: from 22 to 3 gives 24 - (22 - 3) = 5.
			int totalHourDifference = otherTime.getHour() - getHour();
			if(totalHourDifference <= -1) {
				totalHourDifference = 24 - (getHour() - otherTime.getHour());
			}
			// A time earlier within the same hour lies a full day ahead
			if((otherTime.getHour() <= getHour()) && (otherTime.getHour() != getHour() || otherTime.getMinute() <= getMinute()) && (otherTime.getHour() != getHour() || otherTime.getMinute() != getMinute() || otherTime.getSecond() < getSecond())) {
				if(totalHourDifference == 0) {
					totalHourDifference = 24;
				}
			}
			// Signed minute and second differences borrow from the hour count. From 10:50 to 11:10
			// it is 3600 - 2400 = 1200 s. From 10:30 to 10:10 the gap is 24 hours minus 1200 s,
			// which is 85200. Identical times give 0.
			int totalMinuteDifference = otherTime.getMinute() - getMinute();
			int totalSecondDifference = otherTime.getSecond() - getSecond();
			int overallSeconds = 0;
			if(totalHourDifference > 0) {
				overallSeconds += (3600 * totalHourDifference);
			}
			if(totalMinuteDifference >= 0) {
				overallSeconds += (60 * totalMinuteDifference);
			} else if(totalMinuteDifference < 0) {
				overallSeconds -= (60 * Math.abs(totalMinuteDifference));
			}
			if(totalSecondDifference >= 0) {
				overallSeconds += (totalSecondDifference);
			} else if(totalSecondDifference < 0) {
				overallSeconds -= (Math.abs(totalSecondDifference));
			}
			return overallSeconds;
		}
	}

    /**
     * Same value as getTotalSeconds, used by the weekly comparison.
     */
    public int getTotalSecondsFromMidnight() {
        return (getHour() * 3600) + (getMinute() * 60) + getSecond();
    }

    public String toString() {
	    // The hour is not padded, so a time prints as 9:05:03.
	    return getHour() + ":" + (getMinute() >= 10 ? getMinute() : "0" + getMinute()) + ":" + (getSecond() >= 10 ? getSecond() : "0" + getSecond());
    }

    public String getHoursAwayString() {
	    return getHoursAway() + "";
    }

    public String getMinutesAwayString() {
	    int minutesAway = getMinutesAway();
	    // Pads to two digits, so 7 becomes "07". At 3725 s away the short form reads "1H 02M".
	    return (minutesAway >= 10 ? minutesAway : "0" + minutesAway) + "";
    }

    public String getSecondsAwayString() {
        int secondsAway = getSecondsAway();
        return (secondsAway >= 10 ? secondsAway : "0" + secondsAway) + "";
    }

    public String getHoursAndMinutesAwayString() {
	    return getHoursAwayString() + "H " + getMinutesAwayString() + "M";
    }

    public String getHoursAndMinutesAwayStringLong() {
        // The hour wording appears only when at least an hour away; seconds are always dropped.
        if(getHoursAway() > 0) {
            return getHoursAway() + " hour" + Misc.addS(getHoursAway()) + " and " + getMinutesAway() + " minute" + Misc.addS(getMinutesAway());
        }
	    return getMinutesAway() + " minute" + Misc.addS(getMinutesAway());
    }

    public static void setServerTime(int dayOfWeek, int hourInDay, int minuteInHour, int secondInMinute) {
        try {
            // Changes the shared instance in the order hour, minute, second, day. If one value is
            // out of range, the fields set before it keep their new values, the later ones stay as
            // they were, and the exception is only printed.
            getTimeOfDay().setHour(hourInDay).setMinute(minuteInHour).setSecond(secondInMinute).setDayOfWeek(dayOfWeek);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

}
