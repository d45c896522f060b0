/*
 * Probes microphone access by configuring a MediaRecorder to record AMR-NB audio into a temp file,
 * then preparing and starting it. Afterwards it stops, releases and deletes the file on every
 * path. test() returns true only if no step throws.
 */
package unnamed;

import android.media.MediaRecorder;

import java.io.File;

class MicrophoneCheck implements PermissionTest {
    private File tempFile = null;
    private MediaRecorder recorder = null;

    MicrophoneCheck() {
        recorder = new MediaRecorder();
    }

    @Override
    public boolean test() throws Throwable {
        try {
            tempFile = File.createTempFile("permission", "test");
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(tempFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } finally {
            // Cleanup runs even when setup or start throws, and the exception still propagates
            // after it.
            stop();
        }
        return true;
    }

    /**
     * MediaRecorder.stop throws if recording never started, so both stop and release swallow
     * exceptions and cleanup can still reach the file deletion.
     */
    private void stop() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception e) {

            }
            try {
                recorder.release();
            } catch (Exception e) {

            }
        }
        if (tempFile != null && tempFile.exists()) {
            tempFile.delete();
        }
    }
}
