/*
 * Singleton sound player. The constructor loads four ogg clips from the assets "music/" folder
 * into a SoundPool under keys 1 to 4. It also records the music stream's volume as a fraction of
 * its maximum. play maps an enum value to its key by ordinal plus one and plays it once unless
 * Config.mute is set. The first getInstance call needs BaseActivity.getInstance() to return a
 * usable context.
 */
package com.ralletor.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.ralletor.config.Config;
import com.ralletor.ui.activity.base.BaseActivity;

import java.io.IOException;
import java.util.HashMap;

/**
 * 音频管理
 */
public class Music {
    /**
     * Declaration order must match the keys loaded in initSound: Bianyuan is 1, Fangxinag 2,
     * Fanhui 3, Queding 4.
     */
    public enum MusicType {
        Bianyuan, Fangxinag, Fanhui, Queding
    }

    private HashMap<Integer, Integer> soundMap = null;
    private SoundPool soundPool = null;
    private Context context;
    /**
     * The initial 2 is always replaced at the end of initSound.
     */
    private float volumeRatio = 2;
    public static synchronized Music getInstance() {
        if (instance == null) {
            instance = new Music();
        }
        return instance;
    }


    public static Music instance = null;
    public Music() {
        context = BaseActivity.getInstance();
        initSound();
    }

    @SuppressWarnings("deprecation")
    private void initSound() {
        // maxStreams 1 limits playback to one stream at a time.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 100);
        soundMap = new HashMap<Integer, Integer>();
        try {
            AssetManager assetManager = context.getAssets();
            // load returns a sound ID right away but decodes in the background, so playing before
            // loading ends may give no sound.
            soundMap.put(
                    1,
                    soundPool.load(
                            assetManager.openFd("music/bianyuan.ogg"), 1));
            soundMap.put(
                    2,
                    soundPool.load(
                            assetManager.openFd("music/fangxiang.ogg"), 1));
            soundMap.put(
                    3,
                    soundPool.load(
                            assetManager.openFd("music/fanhui.ogg"), 1));
            soundMap.put(
                    4,
                    soundPool.load(
                            assetManager.openFd("music/queding.ogg"), 1));
        } catch (IOException e) {
            e.printStackTrace();
        }

        AudioManager am = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        float audioMaxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float audioCurrentVolume = am
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        // Taken once at construction: current 5 of maximum 15 gives about 0.33, and later volume
        // changes are not seen.
        volumeRatio = audioCurrentVolume / audioMaxVolume;
    }

    /**
     * 播放声音
     *
     * @param soundID:声音id
     * @param loop:
     *            循环次数
     */
    private void playSound(int soundID, int loop) {
        if (!Config.mute) {
            soundPool.play(soundMap.get(soundID), volumeRatio, volumeRatio, 1,
                    loop, 1);
        }
    }

    public void play(MusicType type) {
        // Queding has ordinal 3 and so plays key 4, queding.ogg.
        int soundid = type.ordinal() + 1;
        playSound(soundid, 0);
    }
}
