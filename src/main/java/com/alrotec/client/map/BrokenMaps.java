/*
 * Finds region map entries whose files cannot be loaded and points them at empty map data.
 * generateBrokenMaps tries to decompress the landscape and object file of every region from
 * decompressors[4]. It prints a teleport line for each failure, adds both file ids to BROKEN_MAPS,
 * and prints totals. handleBrokenMaps adds a fixed list of file ids to the same set, then swaps
 * every region that uses a listed file for MapData.DEFAULT_MAP_DATA.
 */
package com.alrotec.client.map;

import com.alrotec.client.Client;

import java.util.HashSet;
import java.util.Map;

public class BrokenMaps {
	
	public static void generateBrokenMaps() {
		int working = 0;
		int broken = 0;
		
		for (Map.Entry<Integer, int[]> mapEntry : MapData.REGION_ID_TO_MAP_FILES.entrySet()) {
			// A region counts as broken if decompressors[4] is null or either of its files
			// decompresses to null. Because the null check comes first, decompress is never called
			// on a null decompressor.
			if (Client.getInstance().decompressors[4] == null || Client.getInstance().decompressors[4].decompress(mapEntry.getValue()[0]) == null || Client.getInstance().decompressors[4].decompress(mapEntry.getValue()[1]) == null) {

				// A region id packs regionX above the low 8 bits and regionY in them, and shifting
				// by 6 multiplies by 64 to give tile coordinates. For example, region 12850 gives
				// x = 50<<6 = 3200 and y = (12850&255)<<6 = 3200.
				int x = (mapEntry.getKey() >> 8) << 6;
				int y = (mapEntry.getKey() & 0xff) << 6;
				System.out.println("::tele " + x + " " + y + " (broken map)");
				BROKEN_MAPS.add(mapEntry.getValue()[0]);
				BROKEN_MAPS.add(mapEntry.getValue()[1]);
				broken++;
			} else
				working++;
		}
		
		// Every id is prefixed with ", ", so the printed list starts with a separator, and HashSet
		// gives no fixed order.
		String brokenMaps = "";
		
		for (int mapId : BROKEN_MAPS) {
			brokenMaps += ", " + mapId;
		}
		
		System.out.println("Verified " + MapData.REGION_ID_TO_MAP_FILES.size() + " maps, working: "+working+", broken: "+broken);
		System.out.println("brokenMaps: " + brokenMaps);
		
	}
	
	/**
	 * Shared by both methods and never cleared, so ids build up across calls.
	 */
	public static HashSet<Integer> BROKEN_MAPS = new HashSet<>();
	
	public static void handleBrokenMaps() {
int[] BROKEN_MAPS_ARRAY = {4096, 4101, 4102, 5148, 5149, 5157, 4134, 5158, 4135, 5160, 5161, 5178, 5179, 5181, 4158, 5182, 4159, 5184, 4161, 5185, 4162, 5190, 4167, 5191, 4168, 5211, 5212, 4191, 4192, 4197, 4198, 4206, 4207, 5232, 5233, 4209, 4210, 5241, 5242, 4233, 4234, 5268, 4245, 5269, 4246, 5277, 4254, 5278, 4255, 4260, 4261, 4263, 4264, 5289, 5290, 5295, 5296, 4278, 4279, 5304, 5305, 4302, 4303, 5328, 5329, 6357, 6358, 6360, 5337, 6361, 5338, 4314, 4315, 4326, 4327, 6378, 6379, 6381, 6382, 6384, 6385, 6390, 6391, 4353, 4354, 6408, 6409, 6411, 6412, 6420, 6421, 4374, 4375, 6432, 6433, 4386, 4387, 4392, 4393, 5418, 5419, 6444, 6445, 4404, 4405, 6456, 6457, 6459, 6460, 4413, 6462, 4414, 6463, 4422, 4423, 4425, 4426, 6477, 5454, 6478, 5455, 5457, 4434, 5458, 4435, 6483, 6484, 4437, 4438, 6486, 6487, 4440, 4441, 6489, 6490, 6492, 6493, 6495, 6496, 6501, 6502, 4455, 4456, 6504, 6505, 4461, 4462, 4464, 4465, 6513, 6514, 5490, 5491, 6516, 6517, 6519, 6520, 4473, 6522, 4474, 6523, 5499, 5500, 6531, 6532, 4497, 6546, 4498, 6547, 6549, 6550, 5526, 5527, 6552, 6553, 6558, 6559, 6561, 6562, 4515, 4516, 6564, 6565, 4518, 6567, 4519, 6568, 5544, 4521, 5545, 6570, 4522, 6571, 4524, 6573, 4525, 6574, 5550, 5551, 6576, 6577, 4536, 6585, 4537, 6586, 4539, 4540, 4542, 4543, 4548, 6597, 4549, 6598, 4557, 4558, 4566, 6615, 4567, 6616, 4569, 4570, 6618, 6619, 4572, 4573, 6624, 6625, 5601, 5602, 6627, 6628, 6630, 6631, 6636, 6637, 5613, 5614, 5616, 5617, 6642, 6643, 6648, 6649, 6651, 6652, 5631, 5632, 6657, 6658, 4611, 6660, 4612, 6661, 5637, 5638, 6663, 6664, 6669, 6670, 4626, 4627, 4629, 4630, 5655, 5656, 5658, 5659, 6687, 6688, 4641, 4642, 6696, 6697, 6699, 6700, 5676, 5677, 4656, 4657, 6705, 6706, 5685, 5686, 6711, 6712, 6714, 6715, 5691, 5692, 6723, 6724, 4683, 4684, 5709, 5710, 6735, 6736, 6738, 6739, 4692, 4693, 6744, 6745, 6750, 6751, 4704, 4705, 6753, 6754, 4707, 4708, 6756, 6757, 4713, 6762, 4714, 6763, 6765, 6766, 5742, 5743, 6768, 6769, 5745, 5746, 6777, 6778, 6780, 6781, 4734, 4735, 6783, 6784, 6786, 6787, 5766, 5767, 4749, 4750, 4758, 4759, 5784, 5785, 4764, 4765, 5799, 4776, 5800, 4777, 5805, 4782, 5806, 4783, 4785, 4786, 5814, 5815, 5820, 5821, 5832, 5833, 5844, 5845, 4833, 4834, 4860, 4861, 4878, 4879, 4887, 4888, 3870, 3871, 4896, 4897, 4905, 4906, 4908, 4909, 4920, 4921, 4929, 4930, 3909, 3910, 3912, 3913, 4941, 4942, 3927, 3928, 4953, 4954, 3963, 3964, 4989, 4990, 4998, 4999, 5001, 5002, 3999, 4000, 5025, 5026, 5043, 5044, 4020, 4021, 5064, 5065, 4056, 4057, 4059, 4060, 5097, 5098, 5103, 5104, 4089, 4090, 5115, 5116, 5118, 4095, 5119};

		for (int brokenMap : BROKEN_MAPS_ARRAY) {
			BROKEN_MAPS.add(brokenMap);
		}

		for (Map.Entry<Integer, int[]> mapEntry : MapData.REGION_ID_TO_MAP_FILES.entrySet()) {
			if (BROKEN_MAPS.contains(mapEntry.getValue()[0]) || BROKEN_MAPS.contains(mapEntry.getValue()[1])) {
				// setValue during entrySet iteration is allowed for HashMap because it does not
				// change the map's structure. Every replaced region ends up sharing the same
				// DEFAULT_MAP_DATA array.
				mapEntry.setValue(MapData.DEFAULT_MAP_DATA);
			}
		}

	}


}
