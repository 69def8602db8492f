/*
 * Finds models whose files differ between two folders and reports which items, objects, spot
 * animations and NPCs reference them. startup hashes each numbered .gz file in the old and new
 * folders into two id-to-checksum maps. It then scans object, item, spot-animation and NPC
 * definitions for ids 0 to 99999 to build a model id to ModelUsage index. Finally compareModels
 * walks the same id range and prints each changed model with its users. All state is held in
 * static maps, so the read methods must run before compareModels.
 */
package com.alrotec.client;

import com.alrotec.client.cache.anim.SpotAnim;
import com.alrotec.client.cache.def.EntityDef;
import com.alrotec.client.cache.def.ObjectDef;
import com.alrotec.client.cache.def.items.ItemDef;
import com.alrotec.client.misc.Misc;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class CompareModels {
	
	public static boolean IS_COMPARING_MODELS = false;
	/**
	 * Keyed by model id, holding the checksum string of that id's .gz file; ids with no file get
	 * no entry.
	 */
	public static HashMap<Integer, String> oldModelsToMd5 = new HashMap<Integer, String>();
	public static HashMap<Integer, String> newModelsToMd5 = new HashMap<Integer, String>();
	/**
	 * Filled by the four read methods and only read by compareModels; a model no definition
	 * references has no entry.
	 */
	public static HashMap<Integer, ModelUsage> currentModelUsage = new HashMap<Integer, ModelUsage>();
	/**
	 * Both paths end in a separator so an id and ".gz" can be appended directly.
	 */
	public static final String oldModelsLocation = System.getProperty("user.home") + "/Desktop/compareModels/oldRoatindex1/";
	public static final String newModelsLocation = System.getProperty("user.home") + "/Desktop/compareModels/newRoatindex1/";
	
	/**
	 * Every add into these lists is guarded by contains, so each referrer appears at most once per
	 * model.
	 */
	public static class ModelUsage {
			
		public ArrayList<Integer> usedForGfxId = new ArrayList<Integer>();
		public ArrayList<Integer> usedForNpcId = new ArrayList<Integer>();
		public ArrayList<ObjectDef> usedForObjects = new ArrayList<ObjectDef>();
		public ArrayList<ItemDef> usedForItems = new ArrayList<ItemDef>();
	}
	
	public static void startup() {
		readOldModels();
		readNewModels();
		readAllObjects();
		readAllItems();
		readAllGfx();
		readAllNpcs();
		
		compareModels();
	}
	
	public static void readOldModels() {
		// Each id below 100000 is probed on its own, so gaps in the numbering are simply skipped.
		for(int id = 0; id < 100000; id++) {
			File modelFile = new File(oldModelsLocation + id + ".gz");
			if(modelFile.exists()) {
				String fileMd5 = Misc.getMD5Checksum(modelFile.getAbsolutePath());
				oldModelsToMd5.put(id, fileMd5);
			}
		}
	}
	
	public static void readNewModels() {
		for(int id = 0; id < 100000; id++) {
			File modelFile = new File(newModelsLocation + id + ".gz");
			if(modelFile.exists()) {
				String fileMd5 = Misc.getMD5Checksum(modelFile.getAbsolutePath());
				newModelsToMd5.put(id, fileMd5);
			}
		}
	}
	
	public static void readAllObjects() {
		// The try wraps the whole loop, so one exception stops the scan for all later ids while
		// keeping usages already recorded.
		try {
			for(int id = 0; id < 100000; id++) {
				ObjectDef objDef = ObjectDef.forID(id);
				if(objDef != null && objDef.objectModels != null) {
					for (int modelId : objDef.objectModels) {
						ModelUsage modelUsage = currentModelUsage.containsKey(modelId) ? currentModelUsage.get(modelId) : new ModelUsage();
						// The guard keeps one entry per definition even when an object lists the
						// same model more than once.
						if(!modelUsage.usedForObjects.contains(objDef)) {
							modelUsage.usedForObjects.add(objDef);
							// Prints a trace each time model 1570 gains a new object user, with
							// the running count.
							if(modelId == 1570)
								System.out.println("Model 1570 is being used for: "+objDef.name+" - "+objDef.objectId+"("+modelUsage.usedForObjects.size()+")");
							currentModelUsage.put(modelId, modelUsage);
						}
					}
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void readAllItems() {
		try {
			for(int id = 0; id < 100000; id++) {
				ItemDef itemDef = ItemDef.forID(id);
				if(itemDef != null) {
					int[] modelsUsed = new int[] {
							itemDef.maleArm,
							itemDef.femaleArm,
							itemDef.maleHeadModel,
							itemDef.femaleHeadModel,
							itemDef.maleModel,
							itemDef.femaleModel,
							itemDef.inventoryModel
					};
					for (int modelId : modelsUsed) {
						// Only positive ids count, so slots holding 0 or a negative value are
						// treated as unused.
						if(modelId > 0) {
							ModelUsage modelUsage = currentModelUsage.containsKey(modelId) ? currentModelUsage.get(modelId) : new ModelUsage();
							if(!modelUsage.usedForItems.contains(itemDef)) {
								modelUsage.usedForItems.add(itemDef);
								currentModelUsage.put(modelId, modelUsage);
							}
						}
					}
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void readAllGfx() {
		try {
			for(int id = 0; id < 100000; id++) {
				SpotAnim spotanim = SpotAnim.spotAnims[id];
				if(spotanim != null) {
					// Each spot animation adds one model, with no positivity check, and is
					// recorded by its gfxId rather than its definition.
					ModelUsage modelUsage = currentModelUsage.containsKey(spotanim.modelId) ? currentModelUsage.get(spotanim.modelId) : new ModelUsage();
					if(!modelUsage.usedForGfxId.contains(spotanim.gfxId)) {
						modelUsage.usedForGfxId.add(spotanim.gfxId);
						currentModelUsage.put(spotanim.modelId, modelUsage);
					}
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void readAllNpcs() {
		try {
			for(int id = 0; id < 100000; id++) {
				EntityDef npc = EntityDef.forID(id);
				if(npc != null && npc.npcModels != null) {
					for (int modelId : npc.npcModels) {
						ModelUsage modelUsage = currentModelUsage.containsKey(modelId) ? currentModelUsage.get(modelId) : new ModelUsage();
						// The cast makes the value box to Integer, so contains compares by value
						// against the stored Integers.
						if(!modelUsage.usedForNpcId.contains((int) npc.npcTypeId)) {
							modelUsage.usedForNpcId.add((int) npc.npcTypeId);
							currentModelUsage.put(modelId, modelUsage);
						}
					}
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void compareModels() {
		for(int id = 0; id < 100000; id++) {
			// A missing id becomes "", and the test below needs both sides non-empty. So only
			// models present in both folders with different checksums are reported: checksums A
			// and B for id 1570 print it, while an id only in the new folder is skipped.
			String oldMd5 = (oldModelsToMd5.containsKey(id) ? oldModelsToMd5.get(id) : "");
			String newMd5 = (newModelsToMd5.containsKey(id) ? newModelsToMd5.get(id) : "");
			if(oldMd5.equals(newMd5) == false && oldMd5.length() > 0 && newMd5.length() > 0) {
				ModelUsage modelUsage = currentModelUsage.get(id);
				// Changed models that no definition references print nothing.
				if(modelUsage != null) {
					System.out.println("["+id+"] Model Mismatch");
					for (ItemDef itemDef : modelUsage.usedForItems) {
						System.out.println(" - Item: "+itemDef.name+" - "+itemDef.id);
					}
					for (ObjectDef objectDef : modelUsage.usedForObjects) {
						System.out.println(" - Object: "+objectDef.name+" - "+objectDef.objectId);
					}
					for (int gfxId : modelUsage.usedForGfxId) {
						System.out.println(" - Gfx: "+gfxId);
					}
					for (int npcId : modelUsage.usedForNpcId) {
						System.out.println(" - NPC: "+EntityDef.forID(npcId).name+" - "+npcId);
					}
				}
			}
		}
	}
	
}
