package com.alrotec.client.interfaces.Achievement;

/**
 * Displays <br>
 * <img={img1}><br>
 * 5000/1000 goes here<br>
 *    [lineProgress]<br>
 * --------------<br>
 * [lineOne]<br>
 * [lineTwo]<br>
 * [linePrice]<br>
 */
public class ServerAchievement {

	/**
	 * achievementId: used to make sure a currently viewed Server Achievement stays as the same achievement
	 */
	public int achievementId;
	/**
	 * Shown below the divider, in the order lineOne, lineTwo, linePrice, as laid out in the class
	 * description.
	 */
	public String lineOne;
	public String lineTwo;
	public String linePrice;

	/** 
	 * Progress text, example: <img=95> 5000/1000 <br>
	 */
	public String lineProgress;
	
	/** If currentAmount and maxAmount (see below) are defined then make sure to enter a defined image below for what you want to display as the current level of achievement. Example: * <img={img1}>&nbsp;5/10  */
	public int firstIcon;
	/** If currentAmount and maxAmount (see below) are defined then make sure to enter a defined image below for what you want to display as the max achievable level. Example:  &nbsp;<img={img2}> 5/10 */
	public int secondaryIcon;
	
	/** Should be the current level of achievement, example: &nbsp;5/10 in this case the 5 would be passed as curentAmount. */
	public int currentAmount;
	/** Should be the max level of achievement, example: &nbsp;5/10 in this case the 10 would be passed as maxAmount. */
	public int maxAmount;
	
}
