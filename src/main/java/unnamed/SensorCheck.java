/*
 * Probes body-sensor access by registering a shared no-op listener on the default heart-rate
 * sensor and unregistering it straight away. A device without that sensor returns true without
 * registering anything. Every completed run returns true, so only a thrown exception marks
 * failure.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

class SensorCheck implements PermissionTest {
    /**
     * The listener is static and its callbacks are empty because events are never consumed, so one
     * instance serves every check.
     */
    private static final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    private Context context;

    SensorCheck(Context context) {
        this.context = context;
    }

    @Override
    public boolean test() throws Throwable {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_HEART_RATE);
        if (sensor != null) {
            manager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            manager.unregisterListener(sensorListener);
        }
        return true;
    }
}
