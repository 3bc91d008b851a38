/*
 * Runs ConfirmController against the jar under target/scanner, checking its exit code and the line
 * the jar appends to scanner.log.
 */
package br.com.jaltetix.startWebscanner.controller;

import static org.junit.Assert.assertEquals;

import br.com.jaltetix.startWebscanner.infra.OpenDeskConfig;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Usa stubs/javaw e o scanner.jar substituto gerado por stubs/build-scanner.sh
 */
public class ConfirmControllerTest {

	@Before
	public void carregaConfiguracao() {
		// Reloads the file before each test, so the path one test sets doesn't leak into the next.
		OpenDeskConfig.init();
	}

	@Test
	public void executaScannerDoAmbienteComOCpfCnpj() throws Exception {
		assertEquals(0, new ConfirmController("11222333000181").execute());
		// The $s in the path becomes the environment, Hom, so this run is logged under
		// target/scanner/Hom.
		List<String> log = Files.readAllLines(Paths.get("target/scanner/Hom/scanner.log"));
		assertEquals("product=CMBO03 cpfCnpj=11222333000181 ambiente=Hom", log.get(log.size() - 1));
	}

	@Test
	public void retornaCodigoDoJavaSemScannerNoCaminho() throws Exception {
		OpenDeskConfig.setProperty("path", "target/sem-scanner/$s/");
		assertEquals(1, new ConfirmController("52998224725").execute());
	}
}
