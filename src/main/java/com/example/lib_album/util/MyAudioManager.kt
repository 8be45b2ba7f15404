/*
 * Plays one audio file at a time through a single shared MediaPlayer. playAudio tears down any
 * existing player, builds a fresh one and prepares it asynchronously; once prepared it starts
 * playback and calls the stored listener. stopAudio stops and releases the player and clears the
 * reference.
 */
package com.example.lib_album.util

import android.media.MediaPlayer

/**
 * One MediaPlayer for the whole app: playing a new file releases the previous one.
 */
class MyAudioManager private constructor() {
    companion object {
        private val manager: MyAudioManager by lazy { MyAudioManager() }

        @JvmStatic
        fun getInstance(): MyAudioManager = manager
    }

    private var player: MediaPlayer? = null
    private var preparedListener: () -> Unit = {}

    /**
     * Called once the player is prepared and playing; set it before playAudio.
     */
    fun setPreparedListener(listener: () -> Unit) {
        preparedListener = listener
    }

    /**
     * Null while nothing is playing.
     */
    fun getPlayer(): MediaPlayer? = player

    fun playAudio(path: String) {
        stopAudio()
        val mediaPlayer = MediaPlayer()
        // Stored before preparing, so a stopAudio call made while preparation is still running
        // releases this player too.
        player = mediaPlayer
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.setOnPreparedListener {
                it.start()
                preparedListener()
            }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            // A bad path or data source leaves no half-built player behind, and the prepared
            // listener is not called.
            stopAudio()
        }
    }

    fun stopAudio() {
        player?.let {
            try {
                if (it.isPlaying) it.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            it.release()
        }
        player = null
    }
}
