import java.io.File;
import java.nio.file.Files;

/** Compiles the Twirl templates under src/main/twirl into Scala sources under args[0] (run by Maven). */
public class Twirl {
  public static void main(String[] args) throws Exception {
    File src = new File("src/main/twirl"), out = new File(args[0]);
    String imports = "import models._\nimport controllers._\nimport play.api.i18n._\nimport play.api.mvc._\nimport play.api.data._\nimport views.html._";
    Files.walk(src.toPath()).filter(p -> p.toString().endsWith(".scala.html")).forEach(p ->
        play.twirl.compiler.TwirlCompiler.compile(p.toFile(), src, out, "play.twirl.api.HtmlFormat", imports, scala.io.Codec.UTF8(), false, false));
  }
}
