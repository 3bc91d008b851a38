/*
 * Runs the main entry points headless, where opening the dialog throws HeadlessException, then
 * checks in finally the configuration they loaded beforehand.
 */
package br.com.jaltetix.startWebscanner.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import br.com.jaltetix.startWebscanner.infra.OpenDeskConfig;

import java.awt.HeadlessException;

import org.junit.Test;

public class MainViewTest {

	@Test(expected = HeadlessException.class)
	public void carregaConfiguracaoEParametrosAntesDoDialogo() throws Exception {
		try {
			// The one argument is a query string of key=value pairs joined by &, here setting
			// ambiente and usuario.
			MainView.main(new String[] {"ambiente=Prod&usuario=u1"});
		} finally {
			assertEquals("Prod", OpenDeskConfig.getProperty("ambiente"));
			assertEquals("u1", OpenDeskConfig.getProperty("usuario"));
			assertNotNull(OpenDeskConfig.getProperty("path"));
		}
	}

	@Test(expected = HeadlessException.class)
	public void parametroNaoTrocaOCaminhoNemSaiDaPastaDoAmbiente() throws Exception {
		try {
			// Here ambiente tries to leave its folder and path can't be overridden, so both keep
			// the file's values, Hom and target/scanner/$s/.
			MainView.main(new String[] {"ambiente=../Prod&path=outro/"});
		} finally {
			assertEquals("Hom", OpenDeskConfig.getProperty("ambiente"));
			assertEquals("target/scanner/$s/", OpenDeskConfig.getProperty("path"));
		}
	}

	@Test(expected = HeadlessException.class)
	public void desenvolvimentoCarregaPropertiesDoBuildComAmbienteProd() throws Exception {
		try {
			MainViewDesenv.main(new String[0]);
		} finally {
			assertEquals("Prod", OpenDeskConfig.getProperty("ambiente"));
			assertNotNull(OpenDeskConfig.getProperty("path"));
		}
	}
}
