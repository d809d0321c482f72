/*
 * Records microphone PCM and plays raw PCM files, using one shared instance that holds an
 * AudioRecord and an AudioTrack as fields. startRecord releases any earlier recorder and builds a
 * new one from the current sample rate; callers then pull samples with readAudioData, sizing reads
 * with getBufferSize, and stopRecord releases the recorder. setFormat changes only recorders and
 * tracks created after it is called. playRecord loads a whole file into memory and writes it from
 * a given offset in one call. The static isRecord flag is set after recording starts and cleared
 * by stopRecord.
 */
package com.qualatix.yqd_shoppingmall.MusicSynthesis.android.util;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

@ModuleAnnotation("APP")
public class RecordSoundUtils {
	
	private static RecordSoundUtils record;
	private int audioSource = MediaRecorder.AudioSource.MIC;
	private int sampleRateInHz = 44100;
	private int channelInConfig = AudioFormat.CHANNEL_IN_STEREO;
	private int channelOutConfig = AudioFormat.CHANNEL_OUT_MONO;
	private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
	private int bufferSizeInBytes = 0;
	private AudioRecord audioRecord = null;
	private AudioTrack  audioTrack  = null;
	public static boolean isRecord = false;
	
	/**
	 * Creates the instance on the first call; the second null check inside the class lock stops
	 * two threads that both saw null from each creating one.
	 */
	public static RecordSoundUtils getIntance(){
		if (record == null) {
			synchronized (RecordSoundUtils.class) {
				if (record == null) {
					record = new RecordSoundUtils();
				}
			}
		}
		return record;
	}
	
	/**
	 * Only channel 1 maps to output config value 1; any other value selects a different constant.
	 */
	public void setFormat(int channel,int sampleRate){
		if(channel == 1){
			channelOutConfig = 1;
		}else{
			channelOutConfig = AudioFormat.CHANNEL_IN_STEREO;
		}
		sampleRateInHz = sampleRate;
	}
	
	private void createAudioRecord(){
		if(audioRecord == null){
			// The platform's minimum size for this rate, stereo input and 16-bit encoding becomes
			// the recorder buffer and the value getBufferSize returns.
			bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz,
					channelInConfig, audioFormat);
						
			audioRecord = new AudioRecord(audioSource,
					sampleRateInHz, channelInConfig, 
					audioFormat, bufferSizeInBytes);
		}
	}
	
	public int getBufferSize(){
		return bufferSizeInBytes;
	}
	
	/**
	 * Fills bs from index 0 with up to size bytes. Returns 0 when no recorder exists.
	 */
	public int readAudioData(byte[] bs,int size){
		int bufferReadResult = 0;
		if(audioRecord != null){
			bufferReadResult = audioRecord.read(bs, 0, size); 
		}
		return bufferReadResult;
	}
	
	public void startRecord(){
		try {
			// Releasing first matters because createAudioRecord builds only when the field is
			// null, so a changed sample rate reaches the new recorder.
			stopRecord();
			createAudioRecord();
			audioRecord.startRecording();
			// If startRecording throws, this line is skipped and isRecord stays false.
			isRecord = true;
			saveAudioData();			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void saveAudioData(){
	}
	
	public void stopRecord(){
		try {
			// Stops only while isRecord is set, but always releases and clears the flag.
			if(audioRecord != null){
				if(isRecord){
					audioRecord.stop();
				}
				audioRecord.release();
				audioRecord = null;
			}
			isRecord = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void playAudioTrack(byte[] bs,int offsetInBytes,int sizeInBytes){
		if(bs == null || sizeInBytes ==0)
			return;
		
		try {
			audioTrack.write(bs, offsetInBytes, sizeInBytes);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public int getplayBufferSize(){
		return AudioTrack.getMinBufferSize(sampleRateInHz,
				channelOutConfig, audioFormat);
	}
	
	public void playRecord(File audiofile,int offset) {
		try {
			if(audioTrack != null){
				stopPlay();
			}
			// The file length sizes both the track buffer and the read array; for example, a
			// 88200-byte file gives an 88200-byte buffer.
			int bufferSizeInBytes = (int) audiofile.length();
			audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
					sampleRateInHz, channelOutConfig,
					audioFormat, bufferSizeInBytes,
					AudioTrack.MODE_STREAM);
			audioTrack.play();
			FileInputStream fin = new FileInputStream(audiofile);
			BufferedInputStream bis = new BufferedInputStream(fin);
			DataInputStream dis = new DataInputStream(bis);
			byte[] bs = new byte[bufferSizeInBytes];
			int n = 0;
			while(dis.available() > 0){
				bs[n] = dis.readByte();
				n++;
			}
			dis.close();
			bis.close();
			fin.close();
			// For a 1000-byte file and offset 100, this writes 900 bytes starting at index 100.
			playAudioTrack(bs, offset, bufferSizeInBytes - offset);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void stopPlay(){
		try {
			if(audioTrack != null){
				// Clearing the field makes the null check in playRecord skip stopPlay until a new
				// track exists.
				audioTrack.release();
				audioTrack = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
