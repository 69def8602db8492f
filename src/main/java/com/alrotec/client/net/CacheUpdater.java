/*
 * Brings single cache files up to date against a JSON listing from the update server. The listing
 * is parsed into CacheUpdateItem records and folder names, with the fullcache/ prefix stripped.
 * Missing folders are created, files whose local md5 differs from the online one are counted, and
 * each such file is downloaded again over its local copy with per-file progress. isInsideCacheDir
 * checks every folder and file path before it is created or written. A failed download is logged
 * and the loop goes on to the next file.
 */
package com.alrotec.client.net;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonValue;
import com.alrotec.client.Client;
import com.alrotec.client.Configuration;
import com.alrotec.client.Signlink;
import com.alrotec.client.misc.Misc;
import com.alrotec.client.misc.MiscObjects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class CacheUpdater {

    private Client client;
    public CacheUpdater(Client client) {
        this.client = client;
    }

    public static final String UPDATE_CACHE_LOCATION = Configuration.IS_BETA_SERVER ? "https://launcher.gameclient.example/cacheupdaterv2/"
            : "https://launcher.gameclient.example/cacheupdaterv2/";

    public static final String UPDATE_CACHE_CDN = Configuration.IS_BETA_SERVER ? "https://downloadcache.gameclient.example/fullcache2/" :
            "https://downloadcache.gameclient.example/fullcache/";

    /**
     * Filled on each call to checkOnCacheUpdate and never cleared here, so entries add up across
     * calls.
     */
    public ArrayList<MiscObjects.CacheUpdateItem> cacheUpdateItems = new ArrayList<>();
    public ArrayList<String> cacheUpdateFolders = new ArrayList<>();

    public ArrayList<MiscObjects.CacheUpdateItem> getCacheUpdateItems() {
        return cacheUpdateItems;
    }

    public ArrayList<String> getCacheUpdateFolders() {
        return cacheUpdateFolders;
    }

    /**
     * Fetches the online cache file list as json, creates any missing folders
     * and downloads every file whose md5 differs from the local copy.
     */
    public void checkOnCacheUpdate() {

        client.drawSmoothLoading(25, "Checking on cache update...");

        String cacheJson = getCacheJson();

        // getCacheJson returns an empty string on any failure.
        if(cacheJson.length() > 0) {
            JsonValue value = Json.parse(cacheJson);
            // Expects a top-level object with an "items" array. Each item has the name under key
            // "1" and the md5 under key "2", and a missing key reads as "false".
            JsonArray cacheItems = value.asObject().get("items").asArray();
            for(JsonValue item : cacheItems) {
                String fileName = item.asObject().getString("1", "false");
                String fileMd5 = item.asObject().getString("2", "false");
                // For example, "fullcache/maps/a.dat" becomes "maps/a.dat".
                getCacheUpdateItems().add(new MiscObjects.CacheUpdateItem(fileName.replace("fullcache/", ""), fileMd5));
            }

            JsonArray cacheItemFolders = value.asObject().get("folders").asArray();
            for(JsonValue item : cacheItemFolders) {
                getCacheUpdateFolders().add(item.asString().replace("fullcache/", ""));
            }

            for(String cacheUpdateFolder : getCacheUpdateFolders()) {
                File dir = new File(Signlink.findcachedir() + cacheUpdateFolder);
                // Folders that would resolve outside the cache directory are skipped, and mkdirs
                // creates any missing parents.
                if(!dir.exists() && isInsideCacheDir(dir)) {
                    System.out.println("[UPDATE FOLDER] - " + cacheUpdateFolder);
                    dir.mkdirs();
                }
            }

            // totalItemsMissing is used only as the denominator in the progress text.
            int totalItemsMissing = 0;
            int totalItemsUpdated = 0;

            for(MiscObjects.CacheUpdateItem cacheUpdateItem : getCacheUpdateItems()) {
                // The comparison ignores case, so hex digits in a different case do not count as a
                // change. Items with an empty online md5 are not counted.
                if (!cacheUpdateItem.getLocalMd5().equalsIgnoreCase(cacheUpdateItem.getOnlineMd5())) {
                    if(cacheUpdateItem.getOnlineMd5().length() > 0) {
                        totalItemsMissing++;
                    }
                }
            }


            for(MiscObjects.CacheUpdateItem cacheUpdateItem : getCacheUpdateItems()) {
                if (!cacheUpdateItem.getLocalMd5().equalsIgnoreCase(cacheUpdateItem.getOnlineMd5())) {
                    // This one file is kept once it has any local md5, even if that md5 differs.
                    // It is fetched only while its local md5 is empty.
                    if((cacheUpdateItem.getItemLocationLocal().contains("roatpkz_bad_words.txt") && cacheUpdateItem.getLocalMd5().length() > 0) ) {
                        // keep the same file
                    } else {
                        if(cacheUpdateItem.getOnlineMd5().length() > 0
                                && isInsideCacheDir(new File(cacheUpdateItem.getItemLocationLocal()))) {
                            System.out.println("[UPDATE FILE] - " + cacheUpdateItem.getItemLocationLocal() + ", " +
                                    cacheUpdateItem.getOnlineMd5());
                            try {
                                OutputStream out = new FileOutputStream(cacheUpdateItem.getItemLocationLocal());
                                URLConnection conn = new URL(cacheUpdateItem.getItemLocationOnline()).openConnection();
                                InputStream in = conn.getInputStream();
                                long max = conn.getContentLength();
                                long curr = 0;
                                byte[] bufer = new byte[CacheDownloader.BUFFER_SIZE];
                                int len;
                                while ((len = in.read(bufer, 0, bufer.length)) > -1) {
                                    out.write(bufer, 0, len);
                                    curr += len;
                                    // 300 of 1,200 bytes gives 25.0.
                                    double doublePercentage = (double) (curr * 100L) / max;
                                    // The file number is totalItemsUpdated plus one, so the third
                                    // of five files shows 3/5.
                                    Client.instance.drawHarshLoadingText((int) doublePercentage, "Cache update (" + (totalItemsUpdated + 1) + "/" + totalItemsMissing + ") - " + new DecimalFormat("##.##").format(doublePercentage) + "%");
                                }
                                out.flush();
                                out.close();
                                in.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                                HttpHelper.sendErrorLog("Failed to update cache: " + Misc.getExceptionString(e));
                            }
                            // Counted even after a failed download, so later files still get the
                            // next number.
                            totalItemsUpdated++;
                        }
                    }
                }
            }

        } else {
            System.out.println("Failed to grab cache update json from online.");
            HttpHelper.sendErrorLog("Failed to grab cache from online (" + UPDATE_CACHE_LOCATION + ")");
        }

    }

    /**
     * Canonical paths resolve ".." and links, so with root /c, /c/../x resolves to /x and is
     * rejected, while /c itself and /c/maps are accepted. Any IOException counts as outside.
     */
    private static boolean isInsideCacheDir(File file) {
        try {
            String root = new File(Signlink.findcachedir()).getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.equals(root) || path.startsWith(root + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public String getCacheJson() {
        try {
            return Client.getHttpHelper().getResultFromWebsite(UPDATE_CACHE_LOCATION);
        } catch (Exception e) {
            // Any exception becomes "", which checkOnCacheUpdate treats as a failed fetch.
            return "";
        }
    }

}
