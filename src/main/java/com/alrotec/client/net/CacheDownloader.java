/*
 * Keeps the local game cache at CURRENT_CACHE_VERSION. At startup the cache folder is created, any
 * leftover ready archive is removed, and the number in the version file is compared with
 * CURRENT_CACHE_VERSION. On a mismatch, and unless a local cache is configured, the archive is
 * streamed to a pending file, renamed to the ready name and extracted into the cache directory.
 * The version file is written only if extraction succeeded. Progress goes to the client's loading
 * screen, and the load time and errors are sent through HttpHelper.
 */
package com.alrotec.client.net;

import com.alrotec.client.Client;
import com.alrotec.client.Configuration;
import com.alrotec.client.Signlink;
import com.alrotec.client.misc.FileHelper;
import com.alrotec.client.misc.Misc;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class CacheDownloader {

    /**
     * The beta flag picks a separate folder under the user's home directory.
     */
    public static String CACHE_LOC = Configuration.IS_BETA_SERVER ? "roatpkzv7" : "roatpkzv6";

    public static String CACHE_URL = "https://downloadcache.gameclient.example/cachev81.zip";
    public static String CACHE_LOCATION = System.getProperty("user.home") + "/" + CACHE_LOC + "/";
    /**
     * Holds the version number as decimal text, written only after a successful extraction.
     */
    public static String CACHE_VERSION_FILE = System.getProperty("user.home") + "/" + CACHE_LOC + "/cacheversionfile.dat";
    public static String PENDING_CACHE_NAME = "pendingcache.zip";
    public static String READY_CACHE_NAME = "readycache.zip";
    public static final int BUFFER_SIZE = 4096;

    /**
     * Changing this number makes every client whose version file holds any other value download
     * the archive on its next start.
     */
    public static final int CURRENT_CACHE_VERSION = 81;
    public static int CACHE_LOAD_TIME_START = 0;

    private Client client;

    public CacheDownloader(Client client) {
        this.client = client;
    }

    public static String getCacheDir() {
        return Signlink.findcachedir();
    }

    public int getCurrentCacheVersion() {
        try {
            String fileData = FileHelper.readFile(CACHE_VERSION_FILE);
            // An empty or unreadable file gives 0, which never equals 81, so a missing file always
            // leads to a download.
            if(fileData.length() <= 0) return 0;
            return Integer.parseInt(FileHelper.readFile(CACHE_VERSION_FILE));
        } catch (IOException e) {
            return 0;
        }
    }


    /**
     * This is called on client startup.
     * Will make sure client can download and unzip the cache.
     */
    public void checkOnCacheOnStartup() {
        File file = new File(CACHE_LOCATION);
        // mkdir creates only the last folder level.
        if(!file.exists() && !file.isDirectory()) file.mkdir();

        if(new File(getCacheDir() + READY_CACHE_NAME).exists())
            new File(getCacheDir() + READY_CACHE_NAME).delete();

        int currentCacheVersion = getCurrentCacheVersion();
        // Any mismatch triggers a download, older or newer. For example, a stored 80 or 0 against
        // 81 does.
        boolean shouldDownloadNewCache = currentCacheVersion != CURRENT_CACHE_VERSION;
        if(shouldDownloadNewCache) {
            setMessage(0, "Preparing to download cache...");
        }
        if(shouldDownloadNewCache) {
            // With a local cache the version file stays unchanged, so this check and message
            // repeat on every start.
            if(!Configuration.LOCAL_CACHE) {
                downloadCache();
            } else {
                System.out.println("LOCAL CACHE ENABLED, SKIPPING DOWNLOADING NEW ONE.");
            }
        }

    }

    public void downloadCache() {
        // Kept in whole seconds so that the elapsed time can be logged once the download finishes.
        CACHE_LOAD_TIME_START = (int) (System.currentTimeMillis() / 1000L);

        // Delete the pending cache if its already there from a botched download.
        File zippedCache = new File(getCacheDir() + PENDING_CACHE_NAME);
        if(zippedCache.exists()) {
            zippedCache.delete();
        }

        try {
            OutputStream out = new FileOutputStream(zippedCache);
            URLConnection conn = new URL(CACHE_URL).openConnection();
            InputStream in = conn.getInputStream();
            long max = conn.getContentLength();
            long curr = 0;
            byte[] bufer = new byte[BUFFER_SIZE];
            int len;
            // read returns -1 only at the end of the stream, so a read of 0 bytes just loops
            // again.
            while ((len = in.read(bufer, 0, bufer.length)) > -1) {
                out.write(bufer, 0, len);
                curr += len;
                // A percentage of the reported length: 1,024,000 of 4,096,000 bytes gives 25.0,
                // drawn as 25 and shown as "25%".
                double doublePercentage = (double)(curr*100L) / max;
                Client.instance.drawHarshLoadingText((int) doublePercentage, "Downloading Cache " + new DecimalFormat("##.##").format(doublePercentage) + "%");
            }
            out.flush();
            out.close();
            in.close();

            // Set to 99 so the bar is not full until extraction ends.
            setMessage(99, "Unzipping Cache...");

            // Delete the ready cache if its already there from a botched download.
            if(new File(getCacheDir() + READY_CACHE_NAME).exists()) {
                new File(getCacheDir() + READY_CACHE_NAME).delete();
            }

            // rename zip
            zippedCache.renameTo(new File(getCacheDir() + READY_CACHE_NAME));
            // Set when extraction fails, which keeps both the archive and the old version file.
            boolean failedToUnzipCache = false;

            try {
                // unZip deletes the archive itself after a successful extraction and rethrows on
                // failure.
                unZip(new File(getCacheDir() + READY_CACHE_NAME));
            } catch (Exception e) {
                failedToUnzipCache = true;
                e.printStackTrace();
            }

            // Make sure to remove the zip cache after unzipping the cache.
            if(!failedToUnzipCache)
            if(new File(getCacheDir() + READY_CACHE_NAME).exists())
                new File(getCacheDir() + READY_CACHE_NAME).delete();

            // Only set new cache version number if the cache successfully unzipped it.
            if(!failedToUnzipCache)
                FileHelper.writeFile(CACHE_VERSION_FILE, "" + CURRENT_CACHE_VERSION);

            if(Client.instance.gameFrame != null)
                Client.instance.gameFrame.setFrameImage();

            // Whole seconds elapsed: a start of 1000 and an end of 1075 logs 75.
            HttpHelper.sendCacheLoadTimeLog(((int) (System.currentTimeMillis() / 1000L) - CACHE_LOAD_TIME_START));

        } catch (Exception e) {
            // Reached when download, rename or version write throws. The partial archive is
            // deleted and FileHelper is asked to empty CACHE_LOCATION, the folder that holds the
            // version file.
            zippedCache.delete();
            FileHelper.deleteContentsOfDirectory(CACHE_LOCATION);
            Misc.sendAlert("Roat Pkz Cache Error", Misc.getExceptionTextAndPopupMessage(e), true);
            HttpHelper.sendErrorLog("Failed to download cache: " + Misc.getExceptionString(e));
            e.printStackTrace();
        }
    }

    /**
     * Updates the message on the loading screen.
     *
     * @param percentage
     *            Completion percent on loading
     * @param msg
     *            The message to display
     */
    public void setMessage(int percentage, String msg) {
        client.drawHarshLoadingText(percentage, msg);
    }

    private void unZip(File clientZip) throws Exception {
        try {
            // Extracts into the Signlink cache folder and deletes the archive only once every
            // entry is written.
            unZipFile(clientZip, new File(Signlink.findcachedir()));
            clientZip.delete();
        } catch (IOException e) {
            e.printStackTrace();
            HttpHelper.sendErrorLog("Failed to unzip cache: " + Misc.getExceptionString(e));
            // Rethrowing lets downloadCache mark the failure and skip writing the version number.
            throw (e);
        }
    }

    private void unZipFile(File zipFile, File outFile) throws IOException {
        ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
        long max = 0;
        long curr = 0;
        ZipEntry e;
        // Get max of zip
        while ((e = zin.getNextEntry()) != null) {
            max += e.getSize();
        }
        // ZipInputStream only reads forward, so the entries are read again through a second
        // stream.
        zin.close();

        // The trailing separator keeps the prefix test exact. With root /home/u/cache/, an entry
        // that resolves to /home/u/cache2/x does not match.
        String outRoot = outFile.getCanonicalPath() + File.separator;
        ZipInputStream in = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
        while ((e = in.getNextEntry()) != null) {
            // Skip entries that would resolve outside the target directory.
            if (!new File(outFile, e.getName()).getCanonicalPath().startsWith(outRoot)) {
                continue;
            }
            // mkdirs also creates any missing parent folders of a directory entry.
            if (e.isDirectory()) {
                (new File(outFile, e.getName())).mkdirs();
            } else {
                // A file entry whose folder does not exist yet throws FileNotFoundException, which
                // unZip logs and rethrows.
                FileOutputStream out = new FileOutputStream(new File(outFile, e.getName()));
                byte[] buffer = new byte[1024];
                int len;
                // read returns -1 at the end of the current entry, not of the archive, so each
                // entry is copied on its own.
                while ((len = in.read(buffer, 0, buffer.length)) > -1) {
                    curr += len;
                    out.write(buffer, 0, len);
                }
                out.flush();
                out.close();
            }
        }
    }

}
