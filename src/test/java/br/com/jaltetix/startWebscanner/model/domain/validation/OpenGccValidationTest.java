/*
 * Checks that OpenGccValidation accepts product, user and capture agency when all three are
 * filled.
 */
package br.com.jaltetix.startWebscanner.model.domain.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OpenGccValidationTest {

	@Test
	public void aceitaOsTresValores() {
		assertTrue(new OpenGccValidation().isValid("P1", "u1", "0001"));
	}

	@Test
	public void recusaCadaValorFaltanteComSuaMensagemNaOrdem() {
		// One instance is reused: each failed isValid replaces the message with the first empty
		// field, in the order product, user, agency.
		OpenGccValidation ogv = new OpenGccValidation();
		assertFalse(ogv.isValid("", "", ""));
		assertEquals("O Produto deve ser informado!", ogv.getMessage());
		assertFalse(ogv.isValid("P1", "", ""));
		assertEquals("O Usu\ufffdrio deve ser informado!", ogv.getMessage());
		assertFalse(ogv.isValid("P1", "u1", ""));
		assertEquals("A ag\ufffdncia de captura deve ser informado!", ogv.getMessage());
	}
}
