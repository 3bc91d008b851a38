/*
 * Checks CPF and CNPJ check-digit validation.
 */
package br.com.jaltetix.startWebscanner.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidationUtilTest {

	@Test
	public void aceitaCpfECnpjComDigitosCorretos() {
		// First check digit: 5,2,9,9,8,2,2,4,7 weighted 10 down to 2 sums to 295; 295 % 11 = 9,
		// and 11 - 9 = 2.
		assertTrue(ValidationUtil.isCpfCnpjValid("52998224725"));
		assertTrue(ValidationUtil.isCpfCnpjValid("11222333000181"));
	}

	@Test
	public void recusaDigitoErradoFormatacaoEVazio() {
		assertFalse(ValidationUtil.isCpfCnpjValid("52998224724"));
		assertFalse(ValidationUtil.isCpfCnpjValid("11222333000191"));
		// Formatted and empty input fail the digits-only pattern before any digit is read.
		assertFalse(ValidationUtil.isCpfCnpjValid("529.982.247-25"));
		assertFalse(ValidationUtil.isCpfCnpjValid(""));
	}
}
