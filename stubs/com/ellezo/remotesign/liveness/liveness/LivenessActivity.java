// Stand-in for the third-party liveness SDK's screen that the module wraps: like the ICBC one (com.detect.ui),
// no liveness detection is available, so a person decides ("通过" = RESULT_OK, "失败" or Back = RESULT_CANCELED).
package com.ellezo.remotesign.liveness.liveness;

import com.detect.ui.AliveActivity;

public class LivenessActivity extends AliveActivity {
}
