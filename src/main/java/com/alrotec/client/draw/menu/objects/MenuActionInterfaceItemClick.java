/*
 * Holds one click on an item inside an interface (interface, slot, menu row, item id and amount)
 * as public fields, with toString printing all five for logging.
 */
package com.alrotec.client.draw.menu.objects;

public class MenuActionInterfaceItemClick {
	public int interfaceId;
	public int interfaceSlotId;
	public int interfaceMenuRowId;
	public int interfaceItemId;
	public int interfaceItemAmount;

	/**
	 * The menu row id comes first here, ahead of the interface id, unlike the field order, so
	 * callers must pass arguments in this order.
	 */
	public MenuActionInterfaceItemClick(int interfaceMenuRowId, int interfaceId, int interfaceSlotId, int interfaceItemId, int interfaceItemAmount) {
		this.interfaceId = interfaceId;
		this.interfaceSlotId = interfaceSlotId;
		this.interfaceMenuRowId = interfaceMenuRowId;
		this.interfaceItemId = interfaceItemId;
		this.interfaceItemAmount = interfaceItemAmount;
	}

	@Override
	public String toString() {
		return "interfaceId:" + interfaceId + ", interfaceSlotId:" + interfaceSlotId + ", interfaceMenuRowId:" + interfaceMenuRowId + ", interfaceItemId:" + interfaceItemId + ", interfaceItemAmount:" + interfaceItemAmount;
	}
}
