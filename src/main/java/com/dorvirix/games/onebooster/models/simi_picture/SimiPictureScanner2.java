/*
 * Finds groups of visually similar photos. startScanning works off the caller's thread: it lists
 * the camera and pictures folders, sorts files by modification time and keeps only runs taken
 * close together. It then splits those paths across up to ten worker threads, which decode and
 * hash their slice into the shared simiPictures list. The finish event needs both the last hash
 * and a four-second timer, and whichever comes second sends it under the simiPictures lock.
 * Grouping by hash happens while finishing, inside each date group, and results reach the listener
 * on the bound activity's UI thread.
 */
package com.dorvirix.games.onebooster.models.simi_picture;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Scans the device photos for groups of similar pictures
 */
public class SimiPictureScanner2 {
    private static final String TAG = "SimiPictureHelper";
    /**
     * Every worker thread adds to this list. Adds, the end check that compares its size with
     * allImages, and the finish hand-off with the timer are synchronized on the list.
     */
    private final ArrayList<SimiPicture> simiPictures;

    private BitmapHashGenerator bitmapHashGenerator;

    /**
     * Built by init. Each group holds two or more files whose neighbouring modification times are
     * at most five minutes apart. generateSimiGroups empties these lists while grouping.
     */
    private ArrayList<ArrayList<File>> dateGroups;

    private SimiPictureScannerListener listener;
    private Activity bindActivity;

    private Context context;
    private ArrayList<Thread> threads;

    /**
     * Set while a scan runs. The worker that adds the last picture clears it, or the scan itself
     * when it has no picture to hash.
     */
    private volatile boolean isScanProcess = false;
    /**
     * Set once every picture of the scan has been hashed, or at once when there is nothing to
     * hash. A finish event needs both this and isMinHandlerFinish.
     */
    private volatile boolean isFinish = false;
    /**
     * Absolute paths of every file in dateGroups, in date order. Workers slice it, and its size is
     * the count the finish check waits for. Files outside any date group are never hashed.
     */
    private ArrayList<String> allImages;

    /**
     * Milliseconds that must pass after the scan starts before the finish event can be sent.
     */
    private final long minScanTime = 4000L;
    /**
     * Created with no Looper argument, so it posts to the thread that built the scanner, and
     * minScanRunnable runs there.
     */
    private final Handler minScanHandler = new Handler();

    private volatile boolean isMinHandlerFinish = false;

    /**
     * Runs when the minimum time is up. If hashing already ended it sends the finish event;
     * otherwise the last worker sends it on seeing isMinHandlerFinish set. Both sides check under
     * the same lock, so only the later of the two sends.
     */
    private final Runnable minScanRunnable = () -> {
        synchronized (SimiPictureScanner2.this.simiPictures) {
            isMinHandlerFinish = true;
            if (isFinish) {
                sendFinishEvent();
            }
        }
    };


    public SimiPictureScanner2(Context context) {
        this.simiPictures = new ArrayList<>();
        threads = new ArrayList<>();
        this.context = context;
        bitmapHashGenerator = new BitmapHashGenerator();
    }

    /**
     * Events are posted through bindActivity.runOnUiThread. With no activity nothing is posted,
     * and with no listener a posted event does nothing.
     */
    public void setListener(Activity bindActivity, SimiPictureScannerListener listener) {
        this.bindActivity = bindActivity;
        this.listener = listener;
    }

    public void removeListener() {
        this.bindActivity = null;
        this.listener = null;
    }

    /**
     * The first, get all the images and divide all of the images into date's groups
     */
    private void init() {
        long startTime = System.currentTimeMillis();
        File DCIMDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera");
        File PicturesDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
        Log.d(TAG, "init: time1: " + (System.currentTimeMillis() - startTime));
        ArrayList<File> images = new ArrayList<>();
        if (DCIMDirectory.exists()) {
            images.addAll(getListFiles(DCIMDirectory));
        }
        Log.d(TAG, "init: time2: " + (System.currentTimeMillis() - startTime));
        Log.d(TAG, "init: size1: " + images.size());
        // The Pictures tree is added only when Camera gave 50 files or fewer. For example, 40
        // camera photos pull it in but 51 do not.
        if (images.size() <= 50) {
            if (PicturesDirectory.exists()) {
                images.addAll(getListFiles(PicturesDirectory));
            }
        }

        Log.d(TAG, "init: time3: " + (System.currentTimeMillis() - startTime));
        Log.d(TAG, "init: size2: " + images.size());

        // Sorts oldest first. It returns the sign of the long difference rather than casting it to
        // int, which could overflow for times far apart.
        Collections.sort(images, (file1, file2) -> {
            long res = file1.lastModified() - file2.lastModified();
            if (res > 0) {
                return 1;
            } else if (res == 0) {
                return 0;
            } else {
                return -1;
            }
        });

        Log.d(TAG, "init: time4: " + (System.currentTimeMillis() - startTime));

        // groupByDate removes files from images as it walks them. It returns null for fewer than
        // two files, which is replaced here by an empty list.
        dateGroups = groupByDate(images);
        Log.d(TAG, "init: time5: " + (System.currentTimeMillis() - startTime));
        if (dateGroups == null) {
            dateGroups = new ArrayList<>();
        }

        // Flattens the date groups in order, so each worker's slice holds neighbouring,
        // close-in-time files.
        allImages = new ArrayList<>();
        ArrayList<File> dateGroup;
        for (int i = 0; i < dateGroups.size(); i++) {
            dateGroup = dateGroups.get(i);
            for (int j = 0; j < dateGroup.size(); j++)
                allImages.add(dateGroup.get(j).getAbsolutePath());
        }
        Log.d(TAG, "init: time: " + (System.currentTimeMillis() - startTime));

    }

    /**
     * Removes any pending run before posting, so only one timer is queued. It clears the flag so
     * that a finish waits for the new delay.
     */
    private void startMinScanHandler() {
        isMinHandlerFinish = false;

        minScanHandler.removeCallbacks(minScanRunnable);
        minScanHandler.postDelayed(minScanRunnable, minScanTime);
    }

    /**
     * Start get all of the images and scan to find the simi images
     */
    public void startScanning() {
        // Runs the whole scan on a new thread, keeping the file listing and sorting in init off
        // the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                startScanningProcess();
            }
        }).start();
    }

    private void startScanningProcess() {
        isFinish = false;
        startMinScanHandler();
        Log.d(TAG, "startScanning: ");
        sendStartEvent();

        // A scan whose workers still run keeps its image list and date groups; a new one starts
        // from an empty result list.
        synchronized (simiPictures) {
            // A second call while workers still run returns here. It keeps the running scan's
            // image list and date groups; a new scan starts from an empty result list.
            if (isScanProcess) {
                return;
            }
            isScanProcess = true;
            simiPictures.clear();
        }
        init();

        // Every date group has two or more files, so fewer than two paths means none at all. No
        // worker runs, and the re-armed timer sends the finish event about four seconds later with
        // an empty result.
        if (allImages.size() < 2) {
            isScanProcess = false;
            isFinish = true;
            startMinScanHandler();
            return;
        }
        int thread_count;

        // the number of images in a thread
        int eachThreadImages = allImages.size() / 10;
        // the number of extra images for the last thread
        int extraThreadImages = allImages.size() % 10;

        // if the size of all of the images is less than 10
        if (allImages.size() < 10) {
            thread_count = 1;
            eachThreadImages = allImages.size();
            extraThreadImages = 0;
            Log.d(TAG, "startScanning: 1");
        } else {
            thread_count = 10;
        }
        for (int i = 0; i < thread_count; i++) {
            Log.d(TAG, "startScanning: 2");
            final int threadIndex = i;
            final int threadCount = thread_count;
            final int eachTCount = eachThreadImages;
            final int extraImages = extraThreadImages;
            Thread thread = new Thread(() -> {
                Log.d(TAG, "startScanning: 3");
                int start = threadIndex * eachTCount;
                int end = start + eachTCount;

                if (threadIndex == threadCount - 1) {
                    end += extraImages;
                }
                // Each worker reads a view of allImages over its own range, and no two ranges
                // overlap.
                handleSimiGroups(allImages.subList(start, end), threadIndex);
            });
            threads.add(thread);
            thread.start();
            Log.d(TAG, "startScanning: 4");
        }


    }

    /**
     * Handle simi images group in each thread
     *
     * @param threadIndex the index of this thread
     */
    private void handleSimiGroups(List<String> images, int threadIndex) {
        for (int i = 0; i < images.size(); i++) {
            Log.d(TAG, "handleSimiGroups: ");
            String filePath = images.get(i);
            Bitmap bitmap;
            // Decodes the full-size file as ARGB_8888; the hash generator then scales it down to 8
            // by 8.
            BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
            bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // A file whose decode runs out of memory is treated as one that fails to decode.
            try {
                bitmap = BitmapFactory.decodeFile(filePath, bitmapFactoryOptions);
            } catch (OutOfMemoryError e) {
                bitmap = null;
            }
            // A file that fails to decode still gets an entry with a null hash. This lets the
            // entry count reach allImages.size() so the finish check fires. A null hash matches
            // nothing.
            String hash = null;
            if (bitmap != null) {
                hash = bitmapHashGenerator.getBitmapHash(bitmap);
                bitmap.recycle();
            }

            // Adding, reporting progress and the last-entry check share one lock, so exactly one
            // worker sees the count equal allImages.size().
            synchronized (simiPictures) {
                simiPictures.add(new SimiPicture(filePath, hash, new File(filePath).length()));

                sendProgressEvent(simiPictures.size(), allImages.size());

                if (simiPictures.size() == allImages.size()) {
                    isScanProcess = false;
                    isFinish = true;
                    // If the timer has not run yet, minScanRunnable sends the finish event when it
                    // does.
                    if (isMinHandlerFinish) {
                        sendFinishEvent();
                    }
                }
            }
        }

        threads.get(threadIndex).interrupt();
    }

    private void sendStartEvent() {
        Activity bindActivity = this.bindActivity;
        if (bindActivity != null) {
            bindActivity.runOnUiThread(() -> {
                SimiPictureScannerListener listener = this.listener;
                if (listener != null) {
                    listener.onScanStarted();
                }
            });
        }
    }

    private void sendProgressEvent(int position, int all) {
        Activity bindActivity = this.bindActivity;
        if (bindActivity != null) {
            bindActivity.runOnUiThread(() -> {
                SimiPictureScannerListener listener = this.listener;
                if (listener != null) {
                    listener.onProgressUpdated(position, all);
                }
            });
        }
    }

    /**
     * Builds the groups on the calling thread, a worker or the timer's thread, before posting to
     * the UI thread. Nothing is built when no activity is bound.
     */
    private void sendFinishEvent() {
        if (bindActivity != null) {
            final ArrayList<ArrayList<SimiPicture>> simiGroups = generateSimiGroups(dateGroups);
            bindActivity.runOnUiThread(() -> {
                SimiPictureScannerListener listener = this.listener;
                if (listener != null) {

                    listener.onScanFinish(simiGroups);
                }
            });
        }
    }

    /**
     * Concatenates the groups of each date group, so pictures from different date groups never
     * share a group. A null argument gives an empty list.
     */
    private ArrayList<ArrayList<SimiPicture>> generateSimiGroups(ArrayList<ArrayList<File>> dateGroups) {
        ArrayList<ArrayList<SimiPicture>> groups = new ArrayList<>();

        if (dateGroups == null) {
            return groups;
        }
        for (int i = 0; i < dateGroups.size(); i++) {
            groups.addAll(getGroupsFromDateGroup(dateGroups.get(i)));
        }
        return groups;
    }

    /**
     * Get the simi groups from a date's group
     */
    private ArrayList<ArrayList<SimiPicture>> getGroupsFromDateGroup(ArrayList<File> dateGroup) {
        ArrayList<ArrayList<SimiPicture>> groups = new ArrayList<>();
        // Each round seeds a group with the first remaining file. Pass one adds files close to the
        // seed, and pass two adds files close to any member, including members added during that
        // pass. For example, with C 12 bits from seed A but 4 from B, and B 5 from A, pass one
        // gives [A, B] and pass two adds C through B. The last pass removes members from
        // dateGroup, so the loop ends empty and a picture with no match becomes a group of one.
        while (dateGroup.size() > 0) {
            ArrayList<SimiPicture> group = new ArrayList<>();
            SimiPicture firstImage = getSimiImage(dateGroup.get(0));
            group.add(firstImage);
            for (int i = 0; i < dateGroup.size(); i++) {
                SimiPicture image = getSimiImage(dateGroup.get(i));
                if (firstImage == null || image == null) {
                    continue;
                }

                if (group.contains(image)) {
                    continue;
                }

                if (isBitmapHashesEquals(firstImage.getHash(), image.getHash())) {
                    group.add(image);
                }
            }

            for (int i = 0; i < dateGroup.size(); i++) {
                SimiPicture image = getSimiImage(dateGroup.get(i));
                for (int j = 0; j < group.size(); j++) {
                    SimiPicture simiImage = group.get(j);
                    if (firstImage == null || image == null) {
                        continue;
                    }
                    if (group.contains(image)) {
                        continue;
                    }

                    if (isBitmapHashesEquals(simiImage.getHash(), image.getHash())) {
                        group.add(image);
                    }
                }
            }

            // Steps back after each removal so the element shifted into slot i is also checked.
            for (int i = 0; i < dateGroup.size(); i++) {
                SimiPicture image = getSimiImage(dateGroup.get(i));
                if (group.contains(image)) {
                    dateGroup.remove(i);
                    i--;
                }
            }
            groups.add(group);
        }
        return groups;
    }

    /**
     * Linear search by absolute path; returns null when no entry exists for the file.
     */
    private SimiPicture getSimiImage(File file) {
        for (SimiPicture image : simiPictures) {
            if (TextUtils.equals(image.getPath(), file.getAbsolutePath())) {
                return image;
            }
        }
        return null;
    }


    /**
     * Get groups
     */
    private ArrayList<ArrayList<SimiPicture>> getGroups() {
        // Groups all hashed pictures against the first remaining one only, with no date split.
        // Each round removes the seed and its matches from a copy. For example, A, B close to A,
        // and C close only to B give [A, B] and [C].
        ArrayList<SimiPicture> copy = new ArrayList<>(simiPictures);
        ArrayList<ArrayList<SimiPicture>> groups = new ArrayList<>();
        while (copy.size() > 0) {
            String firstPath = copy.get(0).getPath();
            String firstHash = copy.get(0).getHash();

            ArrayList<SimiPicture> group = new ArrayList<>();
            group.add(copy.get(0));

            for (int i = 0; i < copy.size(); i++) {
                String path = copy.get(i).getPath();
                String hash = copy.get(i).getHash();
                if (!TextUtils.equals(firstPath, path)) {
                    if (isBitmapHashesEquals(firstHash, hash)) {
                        group.add(copy.get(i));
                        copy.remove(i);
                        i--;
                    }
                }
            }
            copy.remove(0);
            groups.add(group);
        }
        return groups;
    }


    /**
     * Get list files from a folder
     */
    private ArrayList<File> getListFiles(File parentDir) {
        // Recurses into subfolders and keeps names ending in lowercase .png or .jpg. A folder
        // whose listFiles returns null adds nothing.
        ArrayList<File> inFiles = new ArrayList<>();
        File[] files = parentDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    inFiles.addAll(getListFiles(file));
                } else {
                    if ((file.getName().endsWith(".png") || file.getName().endsWith(".jpg"))) {
                        inFiles.add(file);
                    }
                }
            }
        }
        return inFiles;
    }

    /**
     * Check if two bitmap hashes are similar
     *
     * @return true if bitmap hashes are similar, otherwise is false
     */
    public boolean isBitmapHashesEquals(String hash1, String hash2) {
        // Counts differing positions over hash1's length. With 64-character hashes, 9 differences
        // still give true and 10 give false. A null hash is never similar.
        int count = 0;
        if (hash1 == null || hash2 == null) {
            return false;
        }
        for (int i = 0; i < hash1.length(); i++) {
            if (hash1.charAt(i) != hash2.charAt(i)) {
                count++;
            }
        }
        return count <= 9;
    }

    /**
     * Divide images into the groups had date are close
     */
    private ArrayList<ArrayList<File>> groupByDate(ArrayList<File> images) {
        // Fewer than two files cannot form a group; init turns this null into an empty list.
        if (images.size() < 2) {
            return null;
        }

        ArrayList<ArrayList<File>> allImages = new ArrayList<>();
        ArrayList<File> group = new ArrayList<>();
        // Looks at the first two files, then removes the first, so images ends empty. A gap over
        // five minutes closes the current group, which is kept only with two or more files. For
        // example, times 0, 1, 10, 11 and 30 minutes give [0, 1] and [10, 11], and the lone
        // 30-minute file is dropped. Only neighbours are compared, so photos four minutes apart
        // stay in one group however long the run.
        do {
            File a = images.get(0);
            group.add(a);
            if (images.size() > 1) {
                File b = images.get(1);
                long timeA = a.lastModified();
                long timeB = b.lastModified();

                // images more than 5 minutes apart start a new group
                if (timeB - timeA > 300000) {
                    if (group.size() >= 2) {
                        allImages.add(new ArrayList<>(group));
                    }
                    group.clear();
                }
            }
            images.remove(0);
        } while (images.size() != 0);

        if (group.size() >= 2) {
            allImages.add(new ArrayList<>(group));
        }
        return allImages;
    }

    /**
     * Each method is called on the bound activity's UI thread through runOnUiThread.
     */
    public interface SimiPictureScannerListener {
        void onScanStarted();

        void onProgressUpdated(int photosScanned, int totalPhotos);

        void onScanFinish(final ArrayList<ArrayList<SimiPicture>> simiGroups);
    }

    /**
     * Close all running threads
     */
    private void closeThreads() {
        for (int i = 0; i < threads.size(); i++) {
            if (threads.get(i).isAlive()) {
                threads.get(i).interrupt();
            }
        }
    }

    /**
     * Clears the listener so events already posted find it null and do nothing. It also cancels
     * the pending timer and interrupts workers still alive.
     */
    public void release() {
        bindActivity = null;
        listener = null;
        if (minScanHandler != null) {
            minScanHandler.removeCallbacks(minScanRunnable);
        }
        closeThreads();
    }

}
