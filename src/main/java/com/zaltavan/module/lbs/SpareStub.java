/*
 * Declares an empty package-private class with no members.
 */
package com.zaltavan.module.lbs;

class SpareStub {}
