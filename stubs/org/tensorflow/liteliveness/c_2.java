// Stand-in for the liveness SDK's TensorFlow Lite model runner (org.tensorflow.liteliveness): no model runs here, so the outputs keep their zeros (no face found).
package org.tensorflow.liteliveness;

import java.nio.ByteBuffer;
import java.util.Map;

public class c_2 {

    private ByteBuffer model;

    public c_2(ByteBuffer model, int threads) {
        this.model = model;
    }

    /** Runs the model on the inputs into the output arrays; here the arrays are left as they are. */
    public void a(Object[] inputs, Map<Integer, Object> outputs) {
        if (model == null) {
            throw new IllegalStateException("model runner already closed");
        }
    }

    public void close() {
        model = null;
    }
}
