package io.tempmail.data.model
