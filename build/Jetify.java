// Build step: rewrites the AARs that are built on the old android.support libraries to androidx, in place.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    static final String[] SUPPORT_BASED = {
        "io.github.scwang90.refresh-layout-kernel", "io.github.scwang90.refresh-header-material",
        "io.github.scwang90.refresh-footer-classics", "io.github.scwang90.refresh-drawable-paint",
        "cn.jzvd.jiaozivideoplayer", "com.yanzhenjie.permission",
        "com.afollestad.material-dialogs.core", "me.zhanghai.android.materialprogressbar.library"};

    public static void main(String[] args) throws Exception {
        File dir = new File(args[0]);
        File stamp = new File(dir, ".jetified");
        if (stamp.exists()) return;
        Set<FileMapping> mappings = new HashSet<>();
        for (String name : SUPPORT_BASED) {
            File in = new File(dir, name + ".aar");
            mappings.add(new FileMapping(in, new File(dir, name + ".jetified")));
        }
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(mappings, true, false);
        for (String name : SUPPORT_BASED) {
            Files.move(new File(dir, name + ".jetified").toPath(), new File(dir, name + ".aar").toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        }
        Files.createFile(stamp.toPath());
    }
}
