/*
 * Stand-in do scanner.jar (a aplicação de digitalização, que comanda o scanner): não digitaliza nada.
 * Recebe o parametro "?chave=valor&chave=valor" (com as aspas, como Runtime.exec as passa),
 * mostra os parametros e os grava numa linha de scanner.log, ao lado do proprio jar. Sem parametro sai com 1.
 */
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class ScannerSubstituto {

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.exit(1);
		}
		String parametros = String.join(" ", args).replace("\"", "").replaceFirst("^\\?", "");
		String linha = String.join(" ", parametros.split("&"));
		File jar = new File(ScannerSubstituto.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Writer log = new FileWriter(new File(jar.getParentFile(), "scanner.log"), true)) {
			log.write(linha + System.lineSeparator());
		} catch (IOException e) {
			System.out.println("Erro ao gravar o log: " + e.getMessage());
			System.exit(1);
		}
		System.out.println(linha);
	}
}
