/*
 * Declares an empty class with no fields or methods.
 */
package com.alrotec.client.misc.friend_list;

public class FriendListHelper {

}
