/*
 * Checks that updateConfig writes the properties file that the next init reads, and restores the
 * file's original bytes afterwards.
 */
package br.com.jaltetix.startWebscanner.infra;

import static org.junit.Assert.assertEquals;

import br.com.jaltetix.startWebscanner.model.domain.validation.OpenGccValidation;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

/**
 * Roda sobre o jar empacotado: grava o config/opendesk.properties ao lado do jar
 */
public class OpenDeskConfigIT {

	@Test
	public void updateConfigGravaOArquivoQueOProximoInicioLe() throws Exception {
		Path arquivo = Paths.get("target/config/opendesk.properties");
		byte[] original = Files.readAllBytes(arquivo);
		try {
			OpenDeskConfig.init();
			new OpenGccValidation().updateConfig("P9", "u1", "0042");
			// Loading again reads the rewritten file, which shows the values reached disk and not
			// only memory.
			OpenDeskConfig.init();
			assertEquals("P9", OpenDeskConfig.getProperty("product"));
			assertEquals("0042", OpenDeskConfig.getProperty("agencySender"));
			// ambiente was not passed to updateConfig, so it must survive the rewrite unchanged.
			assertEquals("Hom", OpenDeskConfig.getProperty("ambiente"));
		} finally {
			Files.write(arquivo, original);
		}
	}
}
